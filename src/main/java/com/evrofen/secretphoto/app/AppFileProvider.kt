package com.evrofen.secretphoto.app

import androidx.core.content.FileProvider

/**
 * 跟其他应用共享文件,这里配置授权文件
 * 宿主自定义的文件provider
 */
class AppFileProvider : FileProvider() {

}

/*
 * View model for the mine screen that holds the nickname and vault counts as LiveData. init
 * registers observers on app cache keys; image and video counts copy their values directly, while
 * either folder key recomputes the folder total. editClick forwards to the shared fragment action
 * object.
 */
package com.evrofen.secretphoto.main.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evrofen.secretphoto.main.fragment.MineFragment
import com.tg.lazy.util.AppUtils
import com.tg.lazy.view.AppValueObserver
import com.tg.lazy.view.fragment.BaseFragmentViewModel

class FragmentMineVM (application: Application) : BaseFragmentViewModel(application)  {
    // 昵称
    var name = MutableLiveData("")
    // 照片保险箱
    var secretImgNum = MutableLiveData(0)
    // 视频保险箱
    var secretVideoNum = MutableLiveData(0)
    // 私密文件
    var secretFolderNum = MutableLiveData(0)

    /**
     * The same instance is returned by mineFragmentAction(), and editClick triggers its editName
     * event.
     */
    var mineFragmentAction = MineFragment.BaseUIChangeFragmentActionMine()
    fun mineFragmentAction(): MineFragment.BaseUIChangeFragmentActionMine{
        return mineFragmentAction
    }

    override fun init() {
        AppUtils.cacheValues().addObserver(object : AppValueObserver<Int>("image_size_key", true) {
            override fun onChanged(value: Int?) {
                // Null notifications are ignored, so the last count stays shown.
                value?.let {
                    secretImgNum.value = it
                }
            }

        })
        AppUtils.cacheValues().addObserver(object : AppValueObserver<Int>("video_size_key", true) {
            override fun onChanged(value: Int?) {
                value?.let {
                    secretVideoNum.value = it
                }
            }

        })

        AppUtils.cacheValues()
            .addObserver(object : AppValueObserver<Int>("folder_image_size_key", true) {
                override fun onChanged(value: Int?) {
                    // The notified value is not used here; updateFolderNum rereads both folder
                    // keys so the total stays a sum.
                    updateFolderNum()
                }

            })

        AppUtils.cacheValues()
            .addObserver(object : AppValueObserver<Int>("folder_video_size_key", true) {
                override fun onChanged(value: Int?) {
                    updateFolderNum()
                }

            })

    }


    fun updateFolderNum(){
        // Values are read as Number before toInt, so any numeric type is accepted, and missing
        // keys count as 0. For example, 3 videos and 5 images give 8.
        val videoNum  =  (AppUtils.cacheValues().getValue("folder_video_size_key", 0) as Number).toInt()
        val imageNum  =  (AppUtils.cacheValues().getValue("folder_image_size_key", 0) as Number).toInt()
        secretFolderNum.value = videoNum + imageNum
    }

    // 编辑  用户名
    fun editClick(){
        mineFragmentAction().editName().call()
    }
}

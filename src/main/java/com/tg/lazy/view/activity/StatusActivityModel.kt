package com.tg.lazy.view.activity

import android.app.Application

import androidx.lifecycle.MutableLiveData

//状态ViewModel，全局单例
class StatusActivityModel(application: Application) : BaseActivityViewModel(application) {


    //是否显示状态view
    var statusActivity: MutableLiveData<Boolean> = MutableLiveData(false)

}

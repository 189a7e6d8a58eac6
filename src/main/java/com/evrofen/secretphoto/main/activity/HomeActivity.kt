/*
 * Hosts the main screen, where five bottom tabs swap route-addressed fragments into one container,
 * and handles update checks, hot-start splash and the exit flow. initContainer builds the exit
 * dialog, locks the drawer, wires the tabs, shows tab 0 and starts the update check. checkUpdate
 * fetches JSON on a worker thread and hands it to optUpdate, which posts parsing and any dialog to
 * the main thread through mHandler. The front/background observer, registered in preOnCreate and
 * removed in onDestroy, stamps backFromBackgroundTime, which onStart checks against the configured
 * hot interval. A back press closes an open drawer or shows the exit dialog, whose ad view starts
 * a countdown that finishes the activity.
 */
package com.evrofen.secretphoto.main.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrofen.secretphoto.base.conf.CfgManager
import com.evrofen.secretphoto.core.bean.UpdateBean
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.databinding.ActivityMainDrawlayoutBinding
import com.evrofen.secretphoto.resource.FlavorConstants
import com.evrofen.secretphoto.widget.dialog.ADDialogFragment
import com.evrofen.secretphoto.widget.dialog.UpdateDialog
import com.orhanobut.logger.Logger
import com.tg.adcollector.AdCollector
import com.tg.adcollector.AdInfo
import com.tg.adcollector.AdListener
import com.tg.lazy.constants.AppStatus
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.RxUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.AppValueObserver
import com.tg.lazy.view.fragmentactivity.BaseFragmentsActivitySimple

import io.reactivex.disposables.Disposable

import java.io.IOException

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class HomeActivity :
    BaseFragmentsActivitySimple<ActivityMainDrawlayoutBinding>() {
    private var isDrawer: Boolean = false
    private val TAG = "Tamsin:HomeActivity::"
    /**
     * Holds the running exit countdown so the dialog's cancel button can dispose it before its
     * onStop callback finishes the activity.
     */
    var countDown:Disposable?=null
    /**
     * Long.MAX_VALUE means no background time is recorded; then currentTimeMillis minus this value
     * is negative, so the hot-start check in onStart cannot pass.
     */
    var backFromBackgroundTime: Long = Long.MAX_VALUE

    /**
     * 应用前后台状态观察者
     */
    var appValueObserver =
        object : AppValueObserver<AppStatus>("lazy_app_constants_app_front_background_status_key") {
            // Only the first BACKGROUND event after a reset sets the time, so repeated BACKGROUND
            // events keep the earliest timestamp until onStart restores the marker.
            override fun onChanged(status: AppStatus?) {
                Logger.i("$TAG${(status as AppStatus).content} :${status == AppStatus.BACKGROUND}")
                if (backFromBackgroundTime == Long.MAX_VALUE && status == AppStatus.BACKGROUND) {
                    backFromBackgroundTime = System.currentTimeMillis()
                }

            }
        }


    override fun getRootViewLayoutId(): Int = R.layout.activity_main_drawlayout

    /**
     * Registering before creation lets background transitions be tracked for the activity's whole
     * life; onDestroy removes the same observer instance.
     */
    override fun preOnCreate() {
        AppUtils.cacheValues().addObserver(appValueObserver)
    }



    private var toggle: ActionBarDrawerToggle? = null
    lateinit var exitDialog:ADDialogFragment
    /**
     * exitDialog is assigned first because it is lateinit and onStop and exit read it;
     * changeTab(0) runs after initTab so the first tab starts highlighted with its fragment shown.
     */
    override fun initContainer() {
        exitDialog= ADDialogFragment.newInstance("","请稍后,加密数据保存中...\n完成后自动关闭","","取消")
        setupDrawer()
        initTab()
        changeTab(0)
        checkUpdate()
    }

    private fun checkUpdate() {
        // The current time is appended as a query parameter, so every request has a distinct URL
        // and caches keyed on the URL will not match it.
        val url=resources.getString(FlavorConstants.UPDATE_URL_STR)+"?t=${System.currentTimeMillis()}"
        // call.execute() blocks, and Android rejects network calls on the main thread, so the
        // request runs on a separate thread.
        Thread {
            var response = ""

            try {

                try {
                    Logger.e("tamsin    checkUpdate:  request")
                    val client = OkHttpClient()
                    val requestBuilder = Request.Builder()
                        .url(url)
                        .get()
                    val request = requestBuilder.build()
                    val call: Call = client.newCall(request)
                    val resp = call.execute()
                    // A 304 is treated like success and its body is read; any other status closes
                    // the response and leaves response empty.
                    if (resp.isSuccessful || resp.code() == 304) {
                        try {
                            response = resp.body()!!.string()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        resp.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } finally {
                // The finally block runs even after an IOException, so a failed or empty fetch
                // only logs here and never reaches optUpdate.
                if (response.isEmpty()) {
                    Logger.d(
                        "$TAG  update json is empty"
                    )
                } else {
                    optUpdate(response)
                }
            }
        }.start()
    }
    /**
     * Bound to the main looper so posted runnables can touch views; any message delivered here
     * clears isExit.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            isExit = false
        }
    }

    /**
     * Runs on the main thread via post. The dialog appears only when the remote versionCode is
     * strictly greater than the installed one: remote 12 against installed 11 shows it, 11 against
     * 11 does not. Parse errors are logged and swallowed.
     */
    private fun optUpdate(configJson: String) {
        mHandler.post(Runnable {
            try {

                val bean = Gson().fromJson<UpdateBean?>(
                    configJson,
                    object : TypeToken<UpdateBean>() {}.type
                ) as UpdateBean

                if (bean.versionCode> AppUtils.getAppVersionCode()) {
                    UpdateDialog()
                        .title(bean.title)
                        .info(bean.info)
                        .downLoadUrl(bean.downloadUrl)
                        .force(bean.force)
                        .listener(object : UpdateDialog.UpdateCallback{
                            override fun update(dialog: UpdateDialog, url: String) {
                                // The download URL is passed under the key browser_url in the
                                // bundle handed to the /browser/browser_activity route.
                                var bundle = Bundle()
                                bundle.putString("browser_url", url)
                                this@HomeActivity.startActivityAction(
                                    AI().ap("/browser/browser_activity")
                                        .ab(bundle)
                                )
                                Logger.e("tamsin    update click :$url")
                            }

                            // Choosing later only dismisses the dialog; nothing is stored, so the
                            // next check shows it again.
                            override fun updateLater(dialog: UpdateDialog, url: String) {
                                Logger.e("tamsin    updatelater  click$url")
                                dialog.dismiss()
                            }
                        })
                        .showDialog(this)

                }
            } catch (e: Exception) {
                Logger.e("$TAG   ${e.message}")
                e.printStackTrace()
            }
        })
    }


    private fun setupDrawer() {
        // Locked closed, the drawer cannot be swiped open; finishAction still handles the case
        // where it is open.
        getMBinding()!!.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * 初始化tab栏
     */
    fun initTab() {
        getMBinding()?.drawlayoutContent?.tab0?.setOnClickListener {
            changeTab(0)
        }
        getMBinding()?.drawlayoutContent?.tab1?.setOnClickListener {
            changeTab(1)
        }
        getMBinding()?.drawlayoutContent?.tab2?.setOnClickListener {
            changeTab(2)
        }
        getMBinding()?.drawlayoutContent?.tab3?.setOnClickListener {
            changeTab(3)
        }
        getMBinding()?.drawlayoutContent?.tab4?.setOnClickListener {
            changeTab(4)
        }
    }


    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onPostCreate(savedInstanceState, persistentState)
        // Safe call: while toggle is null this does nothing.
        toggle?.syncState()
    }

    override fun onStart() {
        super.onStart()
        //若从后台返回的间隔大于配置的热启动间隔，则显示启屏开屏广告
        if (System.currentTimeMillis() - backFromBackgroundTime > CfgManager.appCfg().hot_interval_time) {
            startActivityAction(AI().ap("/launcher/hot_splash"))
        }
        // Restoring the marker means a later start without a new background event cannot reopen
        // the splash.
        backFromBackgroundTime = Long.MAX_VALUE
    }

    override fun onStop() {
        super.onStop()
        // The dialog is dismissed only when it is attached and visible, so a dialog that was never
        // shown is left untouched.
        if(exitDialog.isAdded){
            if(!exitDialog.isHidden){
                exitDialog.dismiss()
            }
        }

    }


    override fun onDestroy() {
        // Removed before super so the observer stops receiving status changes once this activity
        // is going away.
        AppUtils.cacheValues().removeObserver(appValueObserver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun getContainerId(): Int = R.id.container

    override fun defFragmentPath(): String = "/main/secret"


    /**
     * resetTab runs first so exactly one tab is highlighted. An index outside 0..4 leaves every
     * tab reset and changes no fragment.
     */
    private fun changeTab(index: Int) {
        resetTab()
        getMBinding()?.let { binding ->
            when (index) {
                0 -> {
                    binding.drawlayoutContent.titleTab0.root.visibility = View.VISIBLE
                    binding.drawlayoutContent.tab0Icon.background.setTint(
                        getColor(
                            R.color.colorPrimary
                        )
                    )
                    binding.drawlayoutContent.tab0Text.setTextColor(getColor(R.color.colorPrimary))
                    startOtherFragmentAction(AI().fp("/main/secret"))
                }
                1 -> {
                    binding.drawlayoutContent.titleTab1.root.visibility = View.VISIBLE
                    binding.drawlayoutContent.tab1Icon.background.setTint(
                        getColor(
                            R.color.colorPrimary
                        )
                    )
                    binding.drawlayoutContent.tab1Text.setTextColor(getColor(R.color.colorPrimary))
                    startOtherFragmentAction(AI().fp("/main/recommend"))
                }
                2 -> {
                    binding.drawlayoutContent.titleTab2.root.visibility = View.VISIBLE
                    binding.drawlayoutContent.tab2Icon.background.setTint(
                        getColor(
                            R.color.colorPrimary
                        )
                    )
                    binding.drawlayoutContent.tab2Text.setTextColor(getColor(R.color.colorPrimary))
                    startOtherFragmentAction(AI().fp("/main/money"))
                }
                3 -> {
                    binding.drawlayoutContent.titleTab3.root.visibility = View.VISIBLE
                    binding.drawlayoutContent.tab3Icon.background.setTint(
                        getColor(
                            R.color.colorPrimary
                        )
                    )
                    binding.drawlayoutContent.tab3Text.setTextColor(getColor(R.color.colorPrimary))
                    startOtherFragmentAction(AI().fp("/main/mine"))
                }
                4 -> {
                    binding.drawlayoutContent.titleTab4.root.visibility = View.VISIBLE
                    binding.drawlayoutContent.tab4Icon.background.setTint(
                        getColor(
                            R.color.colorPrimary
                        )
                    )
                    binding.drawlayoutContent.tab4Text.setTextColor(getColor(R.color.colorPrimary))
                    startOtherFragmentAction(AI().fp("/main/setting_main"))
                }
                else -> {
                }
            }
        }

    }

    /**
     * Hides every tab title and paints every icon and label with tab_unselect, undoing whatever
     * changeTab last highlighted.
     */
    private fun resetTab() {
        getMBinding()?.let { binding ->
            binding.drawlayoutContent.titleTab0.root.visibility = View.GONE
            binding.drawlayoutContent.titleTab1.root.visibility = View.GONE
            binding.drawlayoutContent.titleTab2.root.visibility = View.GONE
            binding.drawlayoutContent.titleTab3.root.visibility = View.GONE
            binding.drawlayoutContent.titleTab4.root.visibility = View.GONE

            binding.drawlayoutContent.tab0Icon.background.setTint(getColor(R.color.tab_unselect))
            binding.drawlayoutContent.tab1Icon.background.setTint(getColor(R.color.tab_unselect))
            binding.drawlayoutContent.tab2Icon.background.setTint(getColor(R.color.tab_unselect))
            binding.drawlayoutContent.tab3Icon.background.setTint(getColor(R.color.tab_unselect))
            binding.drawlayoutContent.tab4Icon.background.setTint(getColor(R.color.tab_unselect))

            binding.drawlayoutContent.tab0Text.setTextColor(getColor(R.color.tab_unselect))
            binding.drawlayoutContent.tab1Text.setTextColor(getColor(R.color.tab_unselect))
            binding.drawlayoutContent.tab2Text.setTextColor(getColor(R.color.tab_unselect))
            binding.drawlayoutContent.tab3Text.setTextColor(getColor(R.color.tab_unselect))
            binding.drawlayoutContent.tab4Text.setTextColor(getColor(R.color.tab_unselect))
        }


    }

    private var isExit = false
    /**
     * Back handling: an open start drawer is closed first, and only a back press with the drawer
     * closed goes on to the exit dialog.
     */
    override fun finishAction() {
        getMBinding()?.let { binding ->

            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawer(Gravity.START)
            }else{
                exit()
            }

        }
    }

    private fun exit() {
        // The listener is replaced on each show. Cancel disposes the countdown so the activity
        // stays open; confirm only dismisses, leaving any running countdown to finish the
        // activity.
        exitDialog.setDialogClickListener(object : ADDialogFragment.DialogClickListener {
            override fun onCancel() {
                this@HomeActivity.countDown?.dispose()
                exitDialog.dismiss()
            }

            override fun onConfirm() {

                exitDialog.dismiss()
            }
        })
        // The view passed to this listener is used as the ad container; the dialog is shown under
        // the tag sss.
        exitDialog.showAd(View.OnClickListener {
            showAd(it as ViewGroup)
        }).show(fragmentManager,"sss")

    }

    fun showAd(adContainer: ViewGroup){
        // RxUtils.countdown is called with 4; its onStop finishes the activity. Each call
        // overwrites countDown, so only the latest countdown can be disposed by cancel.
        countDown=RxUtils.countdown(4,object : RxUtils.CountDownCallBack{
            override fun onStart() {

            }

            override fun onProcess(second: Int) {
                Logger.e("aaaaaaaaaaaaaaaaaaaaaaa::::$second")
            }

            override fun onStop() {
                this@HomeActivity.finish()
            }

        })

        // Loads the ad_feed_template_photo placement into the container; the listener only logs
        // each outcome.
        AdCollector.showAd(adContainer,"ad_feed_template_photo",object : AdListener{
            override fun adSuccess(info: AdInfo) {
                Logger.e("tamsin    showAd  adSuccess")
            }

            override fun adShow(info: AdInfo) {
                Logger.e("tamsin    showAd  adShow")
            }

            override fun adClicked(info: AdInfo) {
                Logger.e("tamsin    showAd  adClicked")
            }

            override fun adClose(info: AdInfo) {
                Logger.e("tamsin    showAd  adClose")
            }

            override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) {
                Logger.e("tamsin    showAd  errorCode:$errorCode   errorMsg:$errorMsg")
            }

        })
    }


    /**
     * @param aurl content `/module/fragment`
     */
    fun getTitleTab(aurl: String): View {
        // Uses the same route-to-tab mapping as changeTab; any other route falls back to tab 0's
        // title. The binding must exist, since !! throws otherwise.
        when (aurl) {
            "/main/setting_main" -> {
                return this.getMBinding()!!.drawlayoutContent.titleTab4.root
            }
            "/main/mine" -> {
                return this.getMBinding()!!.drawlayoutContent.titleTab3.root
            }
            "/main/money" -> {
                return this.getMBinding()!!.drawlayoutContent.titleTab2.root
            }
            "/main/recommend" -> {
                return this.getMBinding()!!.drawlayoutContent.titleTab1.root
            }
            "/main/secret" -> {
                return this.getMBinding()!!.drawlayoutContent.titleTab0.root
            }
        }
        return this.getMBinding()!!.drawlayoutContent.titleTab0.root

    }

    fun hiddenTitleBar(){
        // GONE hides the app bar and also frees its layout space, unlike INVISIBLE; showTitleBar
        // restores it.
        getMBinding()!!.drawlayoutContent.appBarLayout.visibility=View.GONE
    }
    fun showTitleBar(){
        getMBinding()!!.drawlayoutContent.appBarLayout.visibility=View.VISIBLE
    }



}

/*
 * Shows the "check update" page: a title bar whose back control returns to settings, a feed ad,
 * and an update button. Tapping the button shows the loading layout, then checkUpdate fetches the
 * update config on a worker thread. Its finally block either closes the loading layout or hands
 * the JSON to optUpdate. optUpdate posts to the main thread, parses the JSON into UpdateBean and
 * shows UpdateDialog only when the config's version code is above the installed one.
 */
package com.evrofen.secretphoto.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrofen.secretphoto.core.bean.UpdateBean
import com.evrofen.secretphoto.main.BR
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.evrofen.secretphoto.main.databinding.FragmentUpdateBinding
import com.evrofen.secretphoto.resource.FlavorConstants
import com.evrofen.secretphoto.widget.dialog.UpdateDialog
import com.orhanobut.logger.Logger
import com.tg.adcollector.AdCollector
import com.tg.lazy.util.AppUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.fragment.BaseFragment
import com.tg.lazy.view.fragment.BaseFragmentSimple
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.HttpURLConnection

class UpdateFragment : BaseFragmentSimple<FragmentUpdateBinding>() {
    /**
     * Bound to the main looper, so the worker thread hands all view work to the UI thread through
     * it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var titleTab: View? = null
    private var titleTabTitle: TextView? = null
    private var titleBack: View? = null
    override fun init() {
        // Assumes the host is HomeActivity, whose title tab is looked up by the settings route.
        val home: HomeActivity = activity as HomeActivity
        titleTab = home.getTitleTab("/main/setting_main")
        titleTab?.visibility = View.VISIBLE
        // Settings hides the whole title bar; this page shows it again with its back title.
        home.showTitleBar()

        titleTabTitle = titleTab?.findViewById(R.id.common_title_title)
        titleBack = titleTab?.findViewById(R.id.common_title_back)

        AdCollector.showCommAd(mBinding.adContainer, "ad_feed_template_me")
        titleTabTitle?.text = "检查更新"

        // Back starts the settings fragment by route instead of popping this one.
        titleBack?.setOnClickListener {
            startOtherFragmentAction(AI().fp("/main/setting_main"))
        }
        setClick()
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    fun setClick() {
        mBinding.update.setOnClickListener {
            // The loading layout opened here is closed on every path through checkUpdate and
            // optUpdate, both success and failure.
            showExtLayoutAction()
            checkUpdate()
        }
    }

    private fun checkUpdate() {
        // Timestamp query parameter keeps the update config from being served from cache
        val updateUrl: String = resources.getString(FlavorConstants.UPDATE_URL_STR) + "?t=" + System.currentTimeMillis()

        // OkHttp's execute() blocks, and Android forbids network calls on the main thread, so the
        // request runs on its own thread.
        Thread(Runnable {
            var updateJson = ""
            try {
                Logger.e("aaron    checkUpdate:  request")
                val request: Request = Request.Builder()
                    .url(updateUrl)
                    .get()
                    .build()

                val response = OkHttpClient()
                    .newCall(request)
                    .execute()
                // A 304 response is read like a success.
                if (response.isSuccessful || response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    try {
                        // If reading the body throws, updateJson stays empty and the finally block
                        // closes the loading layout.
                        updateJson = response.body()!!.string()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    response.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs whether or not the request threw, so a failed request, a non-success status
                // or an empty body all leave updateJson empty: the loading layout closes and nothing
                // else shows.
                if (updateJson.isEmpty()) {
                    Logger.d(BaseFragment.TAG + "  update json is empty")
                    mHandler.post { closeExtLayoutAction() }
                } else {
                    optUpdate(updateJson)
                }
            }
        }).start()
    }

    private fun optUpdate(configJson: String) {

        // closeExtLayoutAction runs before parsing, so the loading layout closes even when the
        // JSON is malformed.
        mHandler.post {
            try {
                closeExtLayoutAction()
                val updateBean: UpdateBean = Gson().fromJson(configJson, object : TypeToken<UpdateBean>() {}.type)
                // For example, a config versionCode of 12 against an installed 11 shows the
                // dialog; 11 or lower shows nothing.
                if (updateBean.versionCode > AppUtils.getAppVersionCode()) {
                    UpdateDialog()
                        .title(updateBean.title)
                        .info(updateBean.info)
                        .downLoadUrl(updateBean.downloadUrl)
                        .force(updateBean.force)
                        .listener(object : UpdateDialog.UpdateCallback {
                            override fun updateLater(dialog: UpdateDialog, url: String) {
                                Logger.e("aaron    updatelater  click" + url)
                                dialog.dismiss()
                            }

                            // Opens the browser activity with the download URL under the
                            // "browser_url" key; the dialog is left open.
                            override fun update(dialog: UpdateDialog, url: String) {
                                val gotoBrowserBundle = Bundle()
                                gotoBrowserBundle.putString("browser_url", url)
                                startActivityAction(
                                    AI().ap("/browser/browser_activity")
                                        .ab(gotoBrowserBundle)
                                )

                                Logger.e("aaron    update click :" + url)
                            }
                        })
                        .showDialog(activity as AppCompatActivity?)
                }

            } catch (e: Exception) {
                // Parse or dialog errors are only logged, so the user sees just the closed loading
                // layout.
                Logger.e(BaseFragment.TAG + "   " + e.message)
                e.printStackTrace()
            }

        }
    }

    override fun getRootViewLayoutId(): Int {
        return R.layout.fragment_update
    }

    /**
     * On return from other pages, this shows the ad again and re-shows the title tab and title
     * bar.
     */
    override fun resume() {
        super.resume()
        AdCollector.showCommAd(mBinding.adContainer, "ad_feed_template_me")
        titleTab?.visibility = View.VISIBLE
        (activity as HomeActivity).showTitleBar()
    }

    /**
     * Enables the extended layout that showExtLayoutAction and closeExtLayoutAction toggle.
     */
    override fun supportExtLayout() = true
}

/*
 * An activity that plays a video file passed by intent, decrypting it first when isSecret is set.
 * start builds the intent. onCreate reads the extras, finishes if the path is not a file, deletes
 * any earlier temp file and sets up the player. It then either plays the path directly or runs
 * preLoad. preLoad decrypts into tmpSecret while a loading dialog is shown, then plays the
 * decrypted copy. The temp file is deleted again in finish, and the lifecycle callbacks pass
 * pause, resume and release on to the player.
 */
package com.shuyu.gsyvideoplayer.lib

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.evrofen.secretphoto.base.util.SecretUtils
import com.evrofen.secretphoto.core.constants.AppConstants
import com.orhanobut.logger.Logger
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.FileUtils
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tg.lazy.util.RxUtils
import com.tg.lazy.util.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File

class SimplePlayer : AppCompatActivity() {
    var videoPlayer: StandardGSYVideoPlayer? = null
    /**
     * A single fixed path under the secret base folder receives the decrypted copy. Every launch
     * shares it, which is why delTemp runs before decrypting and again on finish.
     */
    var tmpSecret: String = AppConstants.Common.SECRET_BASE_FOLDER_PATH + ".temp"
    private var filePath: String? = ""
    private var imgUrl: String? = ""
    private var isSecret = false
    var orientationUtils: OrientationUtils? = null

    private var mProgressDialog: ProgressDialog? = null

    var taskStartTime: Long = 0
    /**
     * The minimum time in milliseconds the decrypting dialog stays up, enforced by the sleep in
     * preLoad's map step.
     */
    var useTime = 3000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_play)
        Logger.e("aaaaaaaaaaaaa1    " + !FileUtils.isFile(filePath))
        filePath = intent.getStringExtra("filePath")
        imgUrl = intent.getStringExtra("imgUrl")
        isSecret = intent.getBooleanExtra("isSecret", false)
        Logger.e("aaaaaaaaaaaaa2    " + !FileUtils.isFile(filePath))
        // A missing extra or a path that is not a file shows a toast and ends the activity before
        // any player setup.
        if (!FileUtils.isFile(filePath)) {
            Logger.e("aaaaaaaaaaaaa3    " + !FileUtils.isFile(filePath))
            ToastUtils.showShort("文件路径出错")
            finish()
            return
        }
        // Clears a decrypted copy left by an earlier run before a new one is written to the same
        // path.
        delTemp()
        init()
        if (isSecret) {
            preLoad()
        } else {
            videoPlayer!!.setUp(filePath, true, "")
            videoPlayer!!.startPlayLogic()
        }
    }

    private fun delTemp() {
        val file = File(tmpSecret)
        if (file.exists()) {
            file.delete()
        }
    }

    override fun finish() {
        delTemp()
        super.finish()
    }

    private fun preLoad() {
        taskStartTime = System.currentTimeMillis()
        val observable: Observable<String> = Observable.create<String> { emitter ->
            if (SecretUtils.secret2Source(filePath, tmpSecret) == 1) {
                emitter.onNext(tmpSecret)
            } else {
                emitter.onError(RuntimeException("文件解析失败"))
            }
            emitter.onComplete()
        }
            .map { s: String ->
                val remainingMs = useTime - (System.currentTimeMillis() - taskStartTime)
                if (remainingMs > 0) {
                    Thread.sleep(remainingMs)
                }
                s
            }.compose(RxUtils.io2main()).doOnSubscribe { disposable: Disposable? ->
                showLoading()
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so the dialog is dismissed in
                // every case.
                closeDialog()
            }
        // AutoDispose ends the subscription with the activity lifecycle. Only a decrypted file is
        // played; a failure is told to the user.
        observable.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe({
            videoPlayer!!.setUp(it, true, "")
            videoPlayer!!.startPlayLogic()
        }, {
            ToastUtils.showShort("文件解析失败")
        })
    }

    fun showLoading() {
        // Posted to the UI thread because doOnSubscribe may not run on it. The dialog is created
        // once and reused on later calls.
        runOnUiThread {
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog.show(
                    this@SimplePlayer,
                    null,
                    getString(R.string.gsyvideoplayer_decrypting)
                )
            }
            mProgressDialog!!.show()
        }
    }

    fun closeDialog() {
        runOnUiThread { mProgressDialog!!.dismiss() }
    }

    private fun init() {
        videoPlayer = findViewById(R.id.video_player)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(imageView.context).load(imgUrl)
            .into(imageView)
        imageView.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.logo_land_white)
        videoPlayer!!.thumbImageView = imageView

        //增加title
        videoPlayer!!.titleTextView.visibility = View.VISIBLE
        //设置返回键
        videoPlayer!!.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, videoPlayer)

        //设置全屏按键功能
        videoPlayer!!.fullscreenButton.setOnClickListener { orientationUtils!!.resolveByClick() }

        //是否可以滑动调整
        videoPlayer!!.setIsTouchWiget(true)
        //设置返回按键功能
        videoPlayer!!.backButton.setOnClickListener { onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback when the activity leaves the foreground.
        videoPlayer!!.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback when the activity returns to the foreground.
        videoPlayer!!.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players held by GSYVideoManager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer!!.fullscreenButton.performClick()
            return
        }
        //释放所有
        videoPlayer!!.setVideoAllCallBack(null)
        // Player callbacks are cleared just before this, so none fire while the activity closes.
        super.onBackPressed()
    }

    companion object {
        private const val TAG = "SimplePlayer"

        fun start(
            activity: Activity,
            isSecret: Boolean,
            filePath: String?,
            imgUrl: String?,
            title: String?
        ) {
            // These extra keys must match the ones onCreate reads.
            val intent = Intent(activity, SimplePlayer::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("isSecret", isSecret)
            activity.startActivity(intent)
        }
    }
}

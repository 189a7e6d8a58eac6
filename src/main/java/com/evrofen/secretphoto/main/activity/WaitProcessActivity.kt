/*
 * Runs one encryption or decryption batch for image paths passed in the launch arguments, behind
 * an estimate dialog and a full-screen video screen. init picks the branch. The matching package
 * method builds MapperBean records pairing each visible path with its hidden path, then shows the
 * estimated duration. On confirm, the execute…Pre method takes the app-wide busy flag and starts
 * an Rx chain: it converts each file, updates the secret database, can delete the originals or
 * hidden copies, and notifies the media store. doFinal pads the task to the estimate and clears
 * running. The screen closes once the task has ended and the video screen has returned.
 */
package com.evrofen.secretphoto.main.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lcw.library.imagepicker.manager.SelectionManager
import com.lcw.library.imagepicker.utils.MediaFileUtil
import com.evrofen.secretphoto.base.util.SecretUtils
import com.evrofen.secretphoto.core.bean.MapperBean
import com.evrofen.secretphoto.core.constants.AppConstants
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.databinding.ActivityWaitProcessBinding
import com.evrofen.secretphoto.main.extension.busy
import com.evrofen.secretphoto.main.extension.setBusy
import com.evrofen.secretphoto.widget.dialog.ADDialogFragment
import com.orhanobut.logger.Logger
import com.tg.adcollector.AdCollector
import com.tg.adcollector.AdInfo
import com.tg.adcollector.AdListener
import com.tg.lazy.manager.DBManager
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.GsonUtils
import com.tg.lazy.util.KVUtils
import com.tg.lazy.util.RxUtils
import com.tg.lazy.util.StringUtils
import com.tg.lazy.util.ToastUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.activity.BaseActivitySimple
import com.tg.lazyext.log.ALog
import com.tg.lazyext.util.DBUtils
import com.tg.lazyext.util.FileUtils
import com.tg.lazyext.util.bean.DBOperatorState
import io.reactivex.Observable
import java.io.File

class WaitProcessActivity : BaseActivitySimple<ActivityWaitProcessBinding>() {

    private val TAG = "WaitProcessActivity::"
    /**
     * Main-thread handler used by onActivityResult to post a delayed finish().
     */
    var mHandler= Handler(Looper.getMainLooper())
    /**
     * Any value other than "encryption_operator_encryption" is handled as decryption.
     */
    var action ="";

    override fun getRootViewLayoutId()=R.layout.activity_wait_process

    override fun init() {

        //目标文件夹路径
        val targetFolderPath = mArgs.getString("encryption_operator_folder", "");
        //需要处理的图片路径集合
        val imagePaths: List<String>? = mArgs["encryption_operator_images"] as? List<String>;

        // When the argument is absent, the default selects the encryption branch.
        action = mArgs.getString("encryption_operator_action", "encryption_operator_encryption");


        // A null list exits at once. An empty list still reaches the estimate dialog; the empty
        // check comes later, in the execute…Pre methods.
        imagePaths?.apply {

            //加密
            if (action == "encryption_operator_encryption") {
                if (StringUtils.isEmpty(targetFolderPath)) {
                    exitActivity()
                } else {
                    packageEncryptionOperatorBean(targetFolderPath, this)
                }
            } else {
                packageDecryptOperatorBean(imagePaths)

            }
        } ?: exitActivity()


        //加载gif
        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_waitprocess)
            .into(mBinding.img)


        //显示版本号
        mBinding.version.setText("" + AppUtils.getAppVersionCode())

    }

    //退出当前页面
    fun exitActivity() {
        ToastUtils.showShort("任务异常,请重试...");
        finishAction();

    }

    /**
     * Assigned by whichever package method init calls, so it is only valid after that call.
     */
    lateinit var estimateDialog: ADDialogFragment
    /**
     * Set true by showLoading when a task subscribes and false by closeDialog after doFinal.
     * onActivityResult reads it to decide who finishes the screen.
     */
    @Volatile var running = false;
    var mProgressDialog :ProgressDialog? = null
    @Volatile  var isReturn=false;
    /**
     * Time the estimate dialog was shown. onActivityResult measures the minimum stay from here,
     * not from the task start.
     */
    var startTime = 0L;
    /**
     * Estimated duration in seconds. It is multiplied by 1000 wherever it is compared with
     * millisecond clocks, and stays 3 until an estimate is computed.
     */
    var useTime=3;
    /**
     * Time the conversion started, used by doFinal to pad the task to useTime.
     */
    var taskStartTime = 0L;

    /**
     * 打包加密需要的数据
     */
    fun packageEncryptionOperatorBean(targetFolderPath: String, imagePaths: List<String>) {
        val targetFiles = ArrayList<MapperBean>()
        for (path in imagePaths) {
            val file = File(path)
            val fileType =MediaFileUtil.getFileType(path)
            val fileTypeInt = fileType.fileType
            val mimeType = fileType.mimeType
            val suffix = MediaFileUtil.getExtension(path)
            val name = file.name
            // Parent directory of the source, stored so the file can be restored there later.
            val oldPath = file.parent!!
            // The target keeps the source file name. For example, "/a/b/x.jpg" with folder "/s"
            // gives "/s/x.jpg"; a name already taken there (hidden before, or earlier in this
            // batch) gets a number, "/s/x(1).jpg".
            var targetPath = targetFolderPath + File.separator + file.name
            var n = 0
            // No file is written until the user confirms, so names chosen earlier in this loop
            // exist only in targetFiles. Without the any check, two sources named x.jpg would both
            // map to "/s/x.jpg".
            while (File(targetPath).exists() || targetFiles.any { it.targetPath == targetPath }) {
                targetPath = targetFolderPath + File.separator + file.nameWithoutExtension + "(" + ++n + ")" +
                        (if (file.extension.isEmpty()) "" else "." + file.extension)
            }
            targetFiles.add(
                MapperBean(path, oldPath, targetPath, targetFolderPath, name, fileTypeInt, mimeType, suffix)
            )
        }

        // Both the dialog text and the minimum durations in doFinal and onActivityResult depend on
        // this estimate.
        useTime = SecretUtils.operator4Time(imagePaths);

        estimateDialog = ADDialogFragment.newInstance("", "加密大概需要${useTime}s", "确定", "");
        estimateDialog.setDialogClickListener(object : ADDialogFragment.DialogClickListener{
            override fun onCancel() {
                estimateDialog.dismiss();
            }

            override fun onConfirm() {
                estimateDialog.dismiss();
                val delSource = KVUtils.get().getBoolean("setting_del_source", false);
                // The delete-source setting is read at confirm time, not when the dialog opens.
                executeEncryptionPre(targetFiles,delSource)
            }
        }).show(fragmentManager,"show")
        // The callback's view is cast to ViewGroup and filled with a feed ad by showAd.
        estimateDialog.showAd {
            showAd(it as ViewGroup)
        }
        startTime= System.currentTimeMillis();
    }

    /**
     * 打包解密需要的数据
     */
    fun packageDecryptOperatorBean(imagePaths: List<String>) {
        val mapperBeans = ArrayList<MapperBean>()
        for (path in imagePaths) {
            // Bean carrying only the hidden path. It is the query for the database lookup and is
            // reused as the fallback record.
            val mapperBean = MapperBean(targetPath = path);
            val tempMapperBeans = DBUtils.searchByObject(DBManager.dbByName(AppConstants.Common.SECRETDB_DB_PATH), mapperBean, mapperBean.javaClass);
            if (!tempMapperBeans.isNullOrEmpty()) {
                Logger.i(TAG+"   packageDecryptOperatorBean 根据加密路径 :${path}  查找到原路径:${tempMapperBeans}");
                // Only the first matching row is used when several share this hidden path.
                mapperBeans.add(tempMapperBeans.get(0));
            }else{
                try{
                    val file = File(path);
                    // No hidden-path record was found, so the file is restored under the default
                    // recover folder with its own name. No separator is inserted between the two
                    // parts.
                    mapperBean.path= AppConstants.Common.DEFAULT_RECOVER_PATH+file.name;
                    mapperBeans.add(mapperBean);
                    Logger.i(TAG+"   packageDecryptOperatorBean 根据加密路径 :${path}  查找到原路径为null  赋值为DEFAULT_RECOVER_PATH");
                }catch (e:Exception){
                    Logger.i(TAG+"   packageDecryptOperatorBean 根据加密路径 :${path}  查找到原路径为null"+" 赋值为DEFAULT_RECOVER_PATH 失败");
                }
            }
            // This logs the query bean, not the row found in the database.
            Logger.d(TAG+"   packageDecryptOperatorBean :"+GsonUtils.string(mapperBean))
        }
        useTime = SecretUtils.operator4Time(imagePaths);

        estimateDialog = ADDialogFragment.newInstance("", "解密大概需要${useTime}s", "确定", "");
        estimateDialog.setDialogClickListener(object : ADDialogFragment.DialogClickListener{
            override fun onCancel() {
                estimateDialog.dismiss();
            }

            override fun onConfirm() {
                estimateDialog.dismiss();
                val delSecret = KVUtils.get().getBoolean("setting_del_secret", false);
                executeDecryptPre(mapperBeans,delSecret);
            }
        }).show(fragmentManager,"show")
        estimateDialog.showAd {
            showAd(it as ViewGroup)
        }
        startTime= System.currentTimeMillis();
    }

    /*************************
     *
     * 进行解密送备工作方法
     *
     */
    fun executeDecryptPre(mapperBeans: List<MapperBean>, delSecret: Boolean) {
        //判断当前是否还在使用
        if (AppUtils.busy()) {
            ToastUtils.showShort("有其他任务正在执行中...")
            finishAction();
            return
        }
        // Returns before the busy flag is set, so nothing needs releasing here.
        if (mapperBeans.isEmpty()) {
            Logger.i(TAG+"     解密数据为空");
            return
        }

        //设置当前正在使用
        AppUtils.setBusy(true)
        //执行解密工作
        executeDecrypt(mapperBeans, delSecret)
    }

    /**************************
     *
     * 执行解密方法
     *
     */
    fun executeDecrypt(mapperBeans: List<MapperBean>,delSecret: Boolean) {
         taskStartTime = System.currentTimeMillis();
        ALog.d(TAG+"    解密时间开始:"+taskStartTime);

        // The video screen opens before the work starts. Its result comes back through
        // onActivityResult.
        playFullVideo();

        Observable.create<List<MapperBean>> { e ->
            for (mapperBean in mapperBeans) {
                // A failed file stops the loop; the thrown exception reaches the error callback.
                // Files restored before it stay restored, and map does not run, so no database row
                // or hidden file is removed.
                val result = SecretUtils.secret2Source(mapperBean.targetPath, mapperBean.path);
                if (result != SecretUtils.SUCCESS) {
                    throw RuntimeException("${mapperBean.targetPath} 解密失败")
                }
                Logger.i(TAG+"${mapperBean.targetPath} 解密成功")
            }
            if(delSecret) {
                Logger.i(TAG+"删除解密文件"+GsonUtils.string(mapperBeans));
                // Emitting the beans tells map which database rows and hidden files to remove; the
                // empty list in the other branch skips removal.
                e.onNext(mapperBeans);
            }else{
                Logger.i(TAG+"无需删除解密文件");
                e.onNext(arrayListOf<MapperBean>());
            }
            e.onComplete();
        }
            .map {

                if(!it.isEmpty()){
                    for(bean in it){
                        // A hidden file is deleted only after its database row is deleted, so a
                        // failed row delete leaves the file in place. delFiles returning 0 is
                        // logged as success.
                        if (DBUtils.del(DBManager.dbByName(AppConstants.Common.SECRETDB_DB_PATH), bean) == DBOperatorState.OPERATOR_SUCCESS) {
                            Logger.d(TAG+"  删除数据库::成功")
                            Logger.d(TAG+"  准备删除数据::"+GsonUtils.string(bean))
                            if(FileUtils.delFiles(listOf(bean.targetPath))==0) {
                                Logger.d(TAG+"  删除文件::成功")
                            }else{
                                Logger.d(TAG+"  删除文件::失败")
                            }
                        } else {
                            Logger.d(TAG+"  删除数据库::失败")
                        }
                    }

                }

                // Runs whether or not anything was deleted. The paths passed are the restored
                // visible paths.
                notifyMedia(mapperBeans)
            }
            .doFinally {
                // doFinally runs after completion, error or disposal, so the busy flag is released
                // on every outcome.
                doFinal();
            }
            .doOnSubscribe {
                showLoading();
                Logger.d(TAG+"  aaron "+"解密  Start::"+Thread.currentThread().name)
            }
            .compose(RxUtils.io2main())
            .subscribe({
                // The picker selection is cleared after both success and failure.
                SelectionManager.getInstance().removeAll()
            }, {
                Logger.d(TAG+it.message)

                SelectionManager.getInstance().removeAll()
            })
    }


    /*************************
     *
     * 进行加密送备工作方法
     *
     */
    fun executeEncryptionPre(mapperBeans: List<MapperBean>, delSource: Boolean) {
        //判断当前是否还在使用
        if (AppUtils.busy()) {
            ToastUtils.showShort("有其他任务正在执行中...")
            // This busy branch calls finish() directly, whereas the decrypt branch uses
            // finishAction().
            finish()
            return
        }
        if (mapperBeans.isEmpty()) {
            Logger.i(TAG+"     加密数据为空");
            return
        }
        //设置当前正在使用
        AppUtils.setBusy(true)
        //执行加密工作
        executeEncryption(mapperBeans, delSource)
    }



    /**************************
     *
     * 执行加密方法
     *
     */
    fun executeEncryption(mapperBeans: List<MapperBean>, delSource: Boolean) {
        taskStartTime = System.currentTimeMillis();

        ALog.d(TAG+"    加密时间开始:"+taskStartTime);

        playFullVideo();

        Observable.create<List<String>> { e ->
            for (mapperBean in mapperBeans) {
                val result = SecretUtils.source2Secret(mapperBean.path, mapperBean.targetPath);
                if (result != SecretUtils.SUCCESS) {
                    // Aborts before the database insert. No rows are written and no source is
                    // deleted for any file in the batch.
                    throw RuntimeException("${mapperBean.path} 加密失败")
                }
                Logger.i(TAG+"path:${mapperBean.path}   targetPath:${mapperBean.targetPath}加密成功")
            }

            
            //插入数据到数据库
            val pathList =ArrayList<String>();
            for(bean in mapperBeans){
                pathList.add(bean.path);
            }
            // Rows are inserted only after every file was encrypted. A failed insert is only
            // logged, and the flow goes on to source deletion.
            if(DBUtils.insertOrReplaces(DBManager.dbByName(AppConstants.Common.SECRETDB_DB_PATH), mapperBeans) == DBOperatorState.OPERATOR_SUCCESS){
                Logger.d(TAG+"  插入数据库::成功")
            }else{
                Logger.d(TAG+"  插入数据库::失败")
            }

            if(delSource) {
                // pathList holds the visible source paths, so map deletes the originals, not the
                // hidden copies.
                e.onNext(pathList);
            }else{
                e.onNext(arrayListOf<String>());
            }
            e.onComplete();
        }
                .map {
                     if(!it.isEmpty()){
                         Logger.i(TAG+"删除原始文件"+GsonUtils.string(mapperBeans));

                         // All source paths are deleted in one call. A result of 0 counts as
                         // success.
                         if(FileUtils.delFiles(it)==0) {
                             Logger.d(TAG+"  删除文件::成功")
                             
                         }else{
                             Logger.d(TAG+"  删除文件::失败")
                         }
                     }else{
                         Logger.i(TAG+"无需删除原始文件");
                     }

                    // The media store is told about the source paths, which have just been hidden
                    // and possibly deleted.
                    notifyMedia(mapperBeans)
                }
                .doOnSubscribe {
                    Logger.d(TAG+" ${Thread.currentThread().name}     aaron "+"加密  Start")
                    showLoading();
                }
                .doFinally {
                    doFinal();
                }
                .compose(RxUtils.io2main())
                .subscribe({
                    SelectionManager.getInstance().removeAll()
                }, {
                    Logger.d(TAG+it.message)


                    SelectionManager.getInstance().removeAll()
                })
        }

    private fun doFinal() {
        //延迟
        val current = System.currentTimeMillis();
        val currentD = current - taskStartTime;
        // Remaining time to reach the estimate. For example, useTime 3 with 1200 ms elapsed gives
        // 3000 - 1200 = 1800 ms of sleep, while 3500 ms elapsed gives a negative value and no
        // wait.
        val delay = useTime*1000-currentD;
        Logger.d(TAG+"  延迟时间:"+delay)
        if(delay>0){
            // Thread.sleep blocks whichever thread delivers doFinally.
            Thread.sleep(delay);
        }

        // The busy flag is released only after the padding, so another task cannot start before
        // the estimated time has passed.
        AppUtils.setBusy(false)
        closeDialog()
    }

    /**
     * 播放广告
     */
    private fun playFullVideo() {
        // onActivityResult reacts to request code 999.
        startActivityAction(AI().rc(999).ap("/main/main_full_screen_video"))
    }

    private fun showLoading() {
        // Only marks the task as running; no loading view is shown here.
        running = true;
    }

    private fun closeDialog(){
        running = false;
        if(isReturn){
            finish();
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            // The result codes are only logged; none of them changes what follows.
            when (resultCode) {
                99 -> {

                    ALog.i(TAG, "广告播放完成")
                }
                88 -> {

                    ALog.i(TAG, "广告点击跳过")
                }
                77 -> {
                    ALog.i(TAG, "广告关闭")
                }
                -99 -> {
                    ALog.i(TAG, "播放广告失败")
                }
            }

            ALog.i(TAG, "!running   "+running+"  !!!")
            // If the task has already ended, this screen has to close itself here. If the task is
            // still running, isReturn makes closeDialog finish the screen once doFinal runs; it is
            // set first, so a task ending between the two is seen by one side or the other.
            isReturn = true;
            if(!running) {
                ALog.i(TAG, "!running   " + (System.currentTimeMillis() - startTime)+"   "+(useTime * 1000))


                // The screen stays at least useTime after the dialog appeared. For example,
                // useTime 3 with 1000 ms since startTime posts finish() 3000 + startTime - now =
                // 2000 ms later.
                if ((System.currentTimeMillis() - startTime) < (useTime * 1000)) {
                    ALog.i(TAG, "!running<<<<<<<<<<<<<<")
                    mHandler.postDelayed(Runnable {
                        ALog.i(TAG, "!running"+"post :"+(useTime * 1000+startTime-System.currentTimeMillis()))

                        finish();
                    }, (useTime * 1000+startTime-System.currentTimeMillis()))
                } else {
                    finish();
                }

            }
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning true consumes the key, so Back cannot close the screen while it waits.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 广告显示
     * @param adContainer ViewGroup
     */
    fun showAd(adContainer: ViewGroup) {
        // The listener only logs each ad event; the flow never depends on them.
        AdCollector.showAd(adContainer, "ad_feed_template_photo", object : AdListener {
            override fun adSuccess(info: AdInfo) {
                Logger.e("aaron    showAd  adSuccess")
            }

            override fun adShow(info: AdInfo) {
                Logger.e("aaron    showAd  adShow")

            }

            override fun adClicked(info: AdInfo) {
                Logger.e("aaron    showAd  adClicked")
            }

            override fun adClose(info: AdInfo) {
                Logger.e("aaron    showAd  adClose")
            }

            override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) {
                Logger.e("aaron    showAd  errorCode:${errorCode}   errorMsg:${errorMsg}")
            }
        })
    }

    /**
     * Notifies the media store about the visible paths of the given records, then flips a shared
     * flag.
     */
    fun notifyMedia(mapperBeans: List<MapperBean>) {
        val paths = arrayListOf<String>();

        for(bean in mapperBeans){
            paths.add(bean.path);
        }
        // The list is built above and never null, so this only skips an empty batch.
        if(!paths.isNullOrEmpty()) {
            SecretUtils.notifyMediaStoreByPath(this, paths);
        }
        // the secret pages rescan on a change of this value
        val key = AppConstants.ACKeys.NEW_MEDIA_UPDATE_KEY
        // Stores the negation of the current value. An absent key reads as false, so the first
        // call stores true and the next stores false.
        AppUtils.cacheValues().putValue(key, AppUtils.cacheValues().getValue(key, false) != true)
    }


}

/*
 * An abstract fragment that shows a set of folders in a three-column grid and drives creating,
 * renaming, deleting and browsing them, plus moving picked files into or out of them. init builds
 * the grid and then scans; every scan rebuilds folderDatas from the subclass's getScanFolder and
 * puts a placeholder entry of type -1 back at index 0. Index-based checks depend on that
 * placeholder: size == 1, subList(1, …) and itemCount >= limit + 1. Each action first goes through
 * requestPermissions. Picker results arrive through the "choose_file_result" cache key and lead to
 * the "/main/main_wait_process" route with a bundle describing the operation.
 */
package com.evrofen.secretphoto.main.fragment

import android.graphics.Rect
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lcw.library.imagepicker.ImagePicker
import com.lcw.library.imagepicker.data.SecretFolderBean
import com.lcw.library.imagepicker.glide.GlideLoader
import com.lcw.library.imagepicker.manager.ConfigManager
import com.lcw.library.imagepicker.manager.SelectionManager
import com.evrofen.secretphoto.base.util.SecretUtils
import com.evrofen.secretphoto.core.constants.AppConstants.Common
import com.evrofen.secretphoto.main.MenuBean
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.adapter.FolderAdapter
import com.evrofen.secretphoto.main.dialog.ChooseFolderDialog
import com.evrofen.secretphoto.main.dialog.MenuDialog
import com.evrofen.secretphoto.widget.dialog.CommonEditDialog
import com.evrofen.secretphoto.widget.dialog.CommonOneButtonDialog
import com.evrofen.secretphoto.widget.dialog.CommonTwoButtonDialog
import com.evrofen.secretphoto.widget.view.XGridLayoutManager
import com.orhanobut.logger.Logger
import com.tg.lazy.extension.singleClick
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.GsonUtils
import com.tg.lazy.util.KVUtils
import com.tg.lazy.util.ToastUtils
import com.tg.lazy.util.UIUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.AppValueObserver
import com.tg.lazy.view.fragment.BaseFragmentSimple
import com.tg.lazyext.log.ALog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * V is the data-binding type handed to BaseFragmentSimple; subclasses supply the grid, the button,
 * the picker mode and the folder source through the abstract members at the end.
 */
abstract class AbsSecretFragment<V : ViewDataBinding> : BaseFragmentSimple<V>() {

    private val TAG = "Aaron::SecretPhotoFragment::"
    private val REQUEST_CODE = 3333

    /**
     * Holds whatever addSecretButton returns; when that is null the safe call below attaches no
     * click handler.
     */
    private var addSecret: Button? = null

    var isInit = false

    /**
     * Lazy, so getRecyclerView is first called from initView during init, not at construction.
     */
    val rcView: RecyclerView by lazy { getRecyclerView() }

    var isSecretFolder = false

    /**
     * The same list instance is given to the adapter. After initView or realScanFolder, index 0
     * holds the placeholder and real folders follow in scan order.
     */
    var folderDatas: MutableList<SecretFolderBean> = mutableListOf()


    override fun getVariableId(): Int {
        return 0
    }

    /**
     * Lazy, built with the subclass's picker mode on its first use in initView.
     */
    val folderAdapter: FolderAdapter by lazy {
        FolderAdapter(pickerModel(), folderDatas)
    }


    /**
     * initView must run before the first scanFolder so that the adapter and the placeholder exist.
     * Each "scan_sdcard_key" change triggers a rescan, until this fragment is destroyed.
     */
    override fun init() {
        initView()
        isInit = true
        // The observer is registered with this fragment as its owner, and each new value under
        // this key triggers a full rescan.
        AppUtils.cacheValues().addObserver(object: AppValueObserver<Int>("scan_sdcard_key", this@AbsSecretFragment){
            override fun onChanged(t: Int?) {
                ALog.e("aaaaaaaaaaaaa  onChanged")
                scanFolder()
            }
        })
        scanFolder()
    }

    private fun initView() {

        addSecret = addSecretButton()
        addSecret?.singleClick {
            // A size of 1 means the list holds only the placeholder, so no real folder exists yet
            // to encrypt into.
            if (folderDatas.size == 1) {
                ToastUtils.showLong("请先创建文件夹")
            } else {
                requestPermissions {
                    if (it) {
                        choose2Secret()
                    }
                }
            }
        }
        // A tap on the placeholder (type -1) creates a folder and a tap on a type 0 folder browses
        // its contents for restoring; any other type does nothing.
        folderAdapter.setOnItemClickListener { adapter, view, position ->
            val folderBean = adapter.data[position] as SecretFolderBean
            if (folderBean.type == -1) {
                requestPermissions {
                    if (it) {
                        createNewFolder()
                    }
                }
            } else if (folderBean.type == 0) {
                requestPermissions {
                    if (it) {
                        choose2Normal(folderBean.path)
                    }
                }
            }
        }
        // Long press offers rename or delete for real folders only, and it returns true in every
        // case so the press is consumed.
        folderAdapter.setOnItemLongClickListener { adapter, view, position ->
            val folderBean = adapter.data[position] as SecretFolderBean
            if (folderBean.type != -1) {
                val menus: MutableList<MenuBean> = mutableListOf()
                menus.add(MenuBean("重命名", R.drawable.application_icon))
                menus.add(MenuBean("删除文件夹", R.drawable.application_icon))

                activity?.let {
                    MenuDialog(it, menus)
                        .setOnItemClickListener { data, pos ->
                            requestPermissions {
                                if (it) {
                                    // pos follows the order in which the menus were added: 0 is
                                    // rename and 1 is delete.
                                    if (pos == 0) {
                                        rename(folderBean)
                                    } else if (pos == 1) {
                                        delFolder(folderBean.path)
                                    }
                                }
                            }
                            ALog.e("aaron    menubean :${data.title}")
                        }.show()
                }
            }

            true
        }



        // Adding the placeholder before the first scan means the grid shows it even when
        // scanFolder returns early for lack of permission.
        folderDatas.add(0, SecretFolderBean(name = "添加文件夹", type = -1))

        folderAdapter.setList(folderDatas)

        rcView.adapter = folderAdapter
        rcView.addItemDecoration(SpaceItemDecoration(UIUtils.dp2px(16f)))
        // The span count of 3 must stay in step with the modulo 3 in SpaceItemDecoration.
        rcView.layoutManager = XGridLayoutManager(activity, 3)


        // A second trigger for rescanning, keyed on new media rather than on the sdcard key.
        AppUtils.cacheValues().addObserver(object : AppValueObserver<Boolean>("new_media_update_key",this@AbsSecretFragment) {
            override fun onChanged(t: Boolean?) {
                scanFolder()
            }
        })

    }


    /**
     * The column is the adapter position modulo 3, and outer edges get full spacing while inner
     * edges get half. With space = 32 px, column 0 gets 32 on the left and 16 on the right, column
     * 1 gets 16 on each side, and column 2 gets 16 on the left and 32 on the right, so every gap
     * between columns is 32. A position of NO_POSITION (-1) gives -1, which matches no branch, so
     * only top is set.
     */
    class SpaceItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            when (parent.getChildAdapterPosition(view) % 3) {
                0 -> {
                    outRect.left = space
                    outRect.right = space / 2
                }
                1 -> {
                    outRect.left = space / 2
                    outRect.right = space / 2
                }
                2 -> {
                    outRect.left = space / 2
                    outRect.right = space
                }
            }
            outRect.top = space
        }
    }

    /**
     * The action runs only from onGranted, with all as its argument, and callers proceed only on
     * true. A denial never invokes the action.
     */
    fun requestPermissions(action: (Boolean) -> Unit) {
        XXPermissions.with(this)
            .permission(Common.MUST_PERMISSIONS_MAIN)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // When the grant is complete, the extra layout stays visible until
                    // SecretUtils.initSecret calls back and closes it.
                    if (all) {
                        showExtLayoutAction()

                        SecretUtils.initSecret(this@AbsSecretFragment) {
                            closeExtLayoutAction()
                        }
                    }
                    action.invoke(all)
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    // When the denial is permanent, the first time only records the flag, and
                    // later permanent denials show a dialog whose OK button opens the permission
                    // settings page.
                    if (never) {
                        val isFirst = KVUtils.get().getBoolean("is_first_request_permissions", false)
                        if (isFirst) {
                            val dialog =
                                CommonOneButtonDialog(requireActivity()).setTitleText("权限申请")
                                    .setMessageText(
                                        "${resources.getString(R.string.application_name)}为您提供以下功能和服务:\n" +
                                                "1.为您提供相册管理功能,需要访问您的存储权限。\n" +
                                                "2.为优化体验和问题即时修复，需要访问您的设备信息权限。\n" +
                                                "以确保整体功能的正常使用。"
                                    ).setOkText("我知道了")
                            dialog.setOnOkClickListener {
                                XXPermissions.startPermissionActivity(
                                    this@AbsSecretFragment,
                                    permissions,
                                    Common.MUST_PERMISSIONS_REQUEST_CODE
                                )
                            }.show()
                        } else {
                            KVUtils.get().putBoolean("is_first_request_permissions", true);
                        }

                    }
                }
            })
    }

    fun createNewFolder() {
        // itemCount includes the placeholder, hence the + 1. With the limit of 5 and five folders,
        // itemCount is 6 and 6 >= 6, so the limit dialog shows.
        if (folderAdapter.itemCount >= supportFolderNum() + 1) {
            CommonOneButtonDialog(requireActivity()).setMessageText("最多创建 ${supportFolderNum()} 个文件夹").setOkText("确定")
                .show()
            return
        }
        CommonEditDialog(requireActivity()).setHintText("请输入文件名").setTitleText("文件名").setOkText("确定")
            .setOutCancel(false)
            .setOnOkClickListener { data ->
                Logger.e("createNewFolder  $data")
                if (data.isNullOrBlank()) {
                    ToastUtils.showShort("名称不为空")
                    return@setOnOkClickListener
                }
                // Delegates to the abstract overload, which only ever receives a non-blank name
                // from here.
                createNewFolder(data)
            }.show()
    }


    fun scanFolder() {
        // Without the permissions the scan is skipped silently and folderDatas keeps its current
        // contents.
        if (!XXPermissions.isGranted(requireContext(), Common.MUST_PERMISSIONS_MAIN)) {
            return
        }
        showExtLayoutAction()

        // When SecretUtils has not been initialised, init runs off the main thread first and the
        // rescan waits for it; otherwise the rescan runs synchronously on the caller's thread.
        if (!KVUtils.get().getBoolean("IS_INIT_SECRET_UTILS", false)) {
            lifecycleScope.launch {
                flow {
                    // The flag is read again on the IO thread, so init is skipped if the flag was
                    // set after the first check.
                    if (!KVUtils.get().getBoolean("IS_INIT_SECRET_UTILS", false)) {
                        SecretUtils.init(requireActivity())
                    }
                    emit("")
                }.flowOn(Dispatchers.IO).collect {
                    realScanFolder()
                    closeExtLayoutAction()
                }
            }
        } else {
            realScanFolder()
            closeExtLayoutAction()
        }
    }

    /**
     * Clears and refills the shared list, adding up each folder's fileSize. For example, two
     * folders with fileSize 4 and 7 give size 11 and a count of 2, and the list ends with 3
     * entries. Picker modes -3 and -2 publish these totals under separate key pairs, and any other
     * mode publishes nothing.
     */
    fun realScanFolder() {
        folderDatas.clear()
        val listFiles: List<File> = getScanFolder()
        var size = 0
        listFiles.forEach {
            val secretFolderBean = SecretFolderBean().convert(it)
            size += secretFolderBean.fileSize
            folderDatas.add(secretFolderBean)
        }
        // The placeholder is inserted after the real folders, so it always ends up at index 0.
        folderDatas.add(0, SecretFolderBean(name = "添加文件夹", type = -1))
        folderAdapter.setList(folderDatas)
        if (pickerModel() == -3) {
            AppUtils.cacheValues().putValue("image_size_key", size)
            AppUtils.cacheValues().putValue("folder_image_size_key", listFiles.size)
        } else if (pickerModel() == -2) {
            AppUtils.cacheValues().putValue("video_size_key", size)
            AppUtils.cacheValues().putValue("folder_video_size_key", listFiles.size)
        }
    }


    fun browseSecretFolder(scanFolder: String) {
        // 加密
        browseFolder(true, pickerModel(), mutableListOf(scanFolder))
    }

    fun browseNormalFolder() {
        // 浏览手机
        browseFolder(false, pickerModel(), SecretUtils.getScanNormalPath())
    }

    abstract fun showAd()

    /**
     * The secret flag is set both on ConfigManager and on the ImagePicker builder and is also
     * passed to GlideLoader. Selection is capped by supportSelectNum, and the picker is started
     * for a result with code 3333.
     */
    fun browseFolder(isSecretPath: Boolean, pickModel: Int, scanPaths: List<String>) {
        ConfigManager.getInstance()
            .setSecret(isSecretPath)

        ImagePicker.getInstance().setTitle(pickerTitle(isSecretPath)) //设置标题
            .setSelectType(pickModel)
            .setSecret(isSecretPath)
            .setMaxCount(supportSelectNum())
            .setSingleType(true)
            .setImageLoader(GlideLoader(isSecretPath))
            .setScanPaths(scanPaths)
            .start(activity, REQUEST_CODE)

    }


    fun choose2Secret() {

        // The observer is registered before the picker starts, so the selection published under
        // "choose_file_result" reaches this handler.
        AppUtils.cacheValues()
            .addObserver(object : AppValueObserver<ArrayList<String>>("choose_file_result", true) {
                override fun onChanged(t: ArrayList<String>?) {

                    t?.apply {
                        if (!isEmpty()) {
                            // The selection is copied into a new list before the shared selection
                            // is cleared below.
                            val imagePaths = ArrayList<String>()
                            imagePaths.addAll(this)
                            encryption2SecretFolder(imagePaths)
                            Logger.i(TAG + "    待加密文件:${GsonUtils.string(imagePaths)}")

                            SelectionManager.getInstance()
                                .removeAll()
                        }
                    }


                }

            }, true)

        browseNormalFolder()
    }

    /**
     * The reverse of choose2Secret: files picked from one folder go to recovery2OriginFolder
     * instead of into a chosen folder.
     */
    fun choose2Normal(scanFolder: String) {

        AppUtils.cacheValues()
            .addObserver(object : AppValueObserver<ArrayList<String>>("choose_file_result", this, true) {
                override fun onChanged(t: ArrayList<String>?) {
                    Logger.e("aaron      mImagePaths :${GsonUtils.string(t)}")
                    t?.apply {
                        if (!isEmpty()) {
                            val imagePaths = ArrayList<String>()
                            imagePaths.addAll(this)
                            recovery2OriginFolder(imagePaths)
                            SelectionManager.getInstance()
                                .removeAll()
                        }
                    }

                }

            }, true)

        browseSecretFolder(scanFolder)
    }


    fun encryption2SecretFolder(imagePaths: MutableList<String>) {

        // subList(1, size) skips the placeholder and is a view backed by folderDatas, not a copy.
        val datas = folderDatas.subList(1, folderDatas.size)
        if (datas.isEmpty()) {
            ToastUtils.showLong("请先创建文件夹")
            return
        }
        activity?.let {
            val chooseFolderDialog = ChooseFolderDialog(it, pickerModel())
            chooseFolderDialog.setOnChooseFolderListener(object :
                ChooseFolderDialog.OnChooseFolderListener {
                override fun onChooseFolder(chooseFolderBean: SecretFolderBean) {
                    // The chosen folder's path, the encryption action and the picked paths travel
                    // in the bundle to the wait-process route.
                    startActivityAction(
                        AI()
                            .ap("/main/main_wait_process")
                            .ab(
                                bundleOf(
                                    Pair("encryption_operator_folder", chooseFolderBean.path),
                                    Pair(
                                        "encryption_operator_action",
                                        "encryption_operator_encryption"
                                    ),
                                    Pair("encryption_operator_images", imagePaths)
                                )
                            )
                    )
                }

            }).setDatas(datas).show()
        }

    }

    /**
     * After confirmation, the decrypt action and the paths go to the same route as encryption; no
     * folder key is sent.
     */
    fun recovery2OriginFolder(imagePaths: MutableList<String>) {

        CommonTwoButtonDialog(requireActivity()).setTitleText("恢复图片").setOnOkClickListener {

            startActivityAction(
                AI()
                    .ap("/main/main_wait_process")
                    .ab(
                        bundleOf(
                            Pair("encryption_operator_action", "encryption_operator_decrypt"),
                            Pair("encryption_operator_images", imagePaths)
                        )
                    )
            )

        }.setMessageText("将图片恢复原有目录").show()


    }

    override fun resume() {
        super.resume()

        // Runs on every resume, and its callback closes the extra layout.
        SecretUtils.initSecret(this) {
            closeExtLayoutAction()
        }
    }

    fun rename(folder: SecretFolderBean) {
        CommonEditDialog(requireActivity()).setHintText(folder.name.toString()).setTitleText("文件名")
            .setOkText("确定")
            .setOutCancel(false)
            .setOnOkClickListener { data ->
                if (data.isNullOrBlank()) {
                    ToastUtils.showShort("名称不为空")
                    return@setOnOkClickListener
                }

                val oldFile = File(folder.path)

                // The new folder stays in the same parent directory. For example, /x/Old with the
                // input "New" becomes /x/New.
                val newFile = File(oldFile.parent + File.separator + data)
                if (newFile.exists()) {
                    ToastUtils.showShort("文件已存在")
                    return@setOnOkClickListener
                }
                // Blank input, an existing target and a failed rename each stop here with a toast
                // and leave the bean unchanged.
                if (!renameFolderName(oldFile, newFile)) {
                    ToastUtils.showShort("重命名失败")
                    return@setOnOkClickListener
                }

                // On success the bean is updated in place and the adapter is refreshed without a
                // rescan.
                folder.apply {
                    path = newFile.absolutePath
                    name = newFile.name
                }
                folderAdapter.notifyDataSetChanged()
            }.show()
    }

    fun delFolder(filePath: String) {
        val file = File(filePath)
        // Only an existing directory can be deleted, and a missing path or a plain file is
        // rejected before any dialog appears.
        if (!file.exists() || file.isFile) {
            ToastUtils.showShort("获取文件夹信息失败")
            return
        }
        CommonTwoButtonDialog(requireActivity())
            .setTitleText("提示").setMessageText(
                "确定删除文件夹 《${file.name}》\n" +
                        "该文件夹下所有图片将被删除"
            )
            .setOnOkClickListener {
                // A successful delete is followed by a full rescan, so the removed folder leaves
                // the list.
                if (SecretUtils.delChildFolder(file)) {
                    ToastUtils.showShort("删除成功")
                    // 删除成功
                    scanFolder()
                } else {
                    ToastUtils.showShort("删除失败")
                }
            }.show()
    }


    /**
     * 重命名文件夹
     *
     * @param folderPath    文件夹完整绝对路径
     * @param newFolderPath 新的文件夹完整绝对路径
     */
    fun renameFolderName(folderPath: File, newFolderPath: File): Boolean {
        ALog.e(TAG, "renameFolderName  from $folderPath to $newFolderPath")
        // File.renameTo reports failure by returning false rather than throwing.
        return folderPath.renameTo(newFolderPath)
    }

    /**
     * 最大选择数量
     */
    fun supportSelectNum(): Int {
        // isVip returns false, so this gives 5, and supportFolderNum also gives 5.
        return if (isVip()) 99 else 5
    }

    /***
     * 支持文件夹数量
     */
    fun supportFolderNum(): Int {
        return if (isVip()) 99 else 5
    }

    private fun isVip(): Boolean {
        return false
    }

    abstract fun pickerTitle(isSecret: Boolean): String

    /**
     * The mode is passed to the adapter, to ImagePicker as its select type and to
     * ChooseFolderDialog, and it decides which cache keys realScanFolder writes.
     */
    abstract fun pickerModel(): Int

    abstract fun getRecyclerView(): RecyclerView

    /**
     * Each File is turned into a bean with SecretFolderBean.convert and listed in the returned
     * order after the placeholder.
     */
    abstract fun getScanFolder(): List<File>

    abstract fun createNewFolder(folderName: String)

    /**
     * May return null, in which case the fragment has no add button.
     */
    abstract fun addSecretButton(): Button?

}

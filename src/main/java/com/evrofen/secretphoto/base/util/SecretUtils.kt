/*
 * Encrypts and decrypts private photo and video files with a Conceal Crypto instance, and manages
 * the folders and media-scan broadcasts around them. init must run first. It loads native
 * libraries, creates the base folders, creates or reads the password record in the secret
 * database, and builds the shared crypto and entity fields that both stream factories check before
 * each use. source2Secret and secret2Source stream a whole file through those cipher streams in
 * fixed-size chunks and report SUCCESS or FAIL. The folder helpers build photo and video paths
 * under the secret base folder, and initRescanFolder asks the system media scanner to rescan files
 * under common public folders.
 */
package com.evrofen.secretphoto.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.facebook.android.crypto.keychain.AndroidConceal
import com.facebook.crypto.Crypto
import com.facebook.crypto.Entity
import com.facebook.crypto.exception.CryptoInitializationException
import com.facebook.crypto.exception.KeyChainException
import com.facebook.soloader.SoLoader
import com.hjq.permissions.XXPermissions
import com.evrofen.secretphoto.core.bean.EncryptionOperatorBean
import com.evrofen.secretphoto.core.bean.MapperBean
import com.evrofen.secretphoto.core.bean.PasswdBean
import com.evrofen.secretphoto.core.constants.AppConstants
import com.evrofen.secretphoto.core.constants.ImagePickerConstants
import com.orhanobut.logger.Logger
import com.tg.lazy.manager.DBManager
import com.tg.lazy.util.AppUtils
import com.tg.lazy.util.GsonUtils
import com.tg.lazy.util.KVUtils
import com.tg.lazy.util.RxUtils
import com.tg.lazy.util.UnitUtils
import com.tg.lazy.view.fragment.BaseFragment
import com.tg.lazyext.log.ALog
import com.tg.lazyext.util.DBUtils
import com.tg.lazyext.util.FileUtils
import com.tg.lazyext.util.bean.DBOperatorState
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object SecretUtils {

    /**
     * Result codes returned by the secret2Source and source2Secret overloads.
     */
    const val FAIL = -1
    const val SUCCESS = 1

    /**
     * Chunk size in bytes for the decrypt copy loop; source2Secret uses a quarter of it, 1024
     * bytes.
     */
    private val bufferSize = 4096
    /**
     * Shared cipher state set by init and cleared by destroy; check throws while either field is
     * null, so every encrypt or decrypt call depends on a successful init.
     */
    private var crypto: Crypto? = null
    private var entity: Entity? = null
    private const val TAG = "SecretUtils::"


    /**
     * Keeps only the last path segment and prefixes the secret folder path, e.g. /a/b/img.jpg
     * becomes the secret folder path followed by img.jpg; a null path gives an empty string.
     */
    @JvmStatic
    fun sourcePath2SecretPath(path: String?): String {
        if (path == null) {
            return ""
        }
        return ImagePickerConstants.getSecretFolderPath() + File(path).name
    }

    /**
     * 从加密保存的私密图片获取未加密的图片路径
     */
    @JvmStatic
    fun secretPath2sourcePath(path: String?): String {
        if (path == null) {
            return ""
        }
        // Strips the secret folder prefix by its length, so the path must start with that prefix;
        // a path shorter than the prefix makes substring throw.
        return path.substring(ImagePickerConstants.getSecretFolderPath().length, path.length)
    }

    /**
     * Without the permissions in MUST_PERMISSIONS_MAIN it only logs and returns, leaving crypto
     * and entity null so later stream calls throw in check. On a first run, with no secret
     * database file, it creates the tables, copies MapperBean rows from any older candy.db and
     * stores a password record. On later runs it reads that stored record instead.
     */
    @JvmStatic
    fun init(ctx: Context) {
        if (!XXPermissions.isGranted(ctx, AppConstants.Common.MUST_PERMISSIONS_MAIN)) {
            ALog.e(TAG, "当前没有sd卡权限,无法初始化 SecretUtils")
            return
        }
        // Native libraries are loaded before Conceal's crypto is created below, since Conceal
        // depends on native code.
        SoLoader.init(ctx, false)
        initBaseFolder(AppConstants.Common.SECRET_BASE_FOLDER_PATH)

        val kv = KVUtils.get().getString("passwd_key", "")
        var passwdbean = PasswdBean()

        // The existence of the secret database file separates a first run from a later one, and
        // the password record is written only on a first run.
        if (!File(AppConstants.Common.SECRETDB_DB_PATH).exists()) {
            val dbpath = AppUtils.getApp().getDatabasePath("candy.db").path
            // Whether an older candy.db exists decides whether its rows are migrated and which
            // password is stored.
            val exists = File(dbpath).exists()

            // 创建加密的数据库
            val secretDB = DBManager.dbByName(AppConstants.Common.SECRETDB_DB_PATH)
            if (secretDB != null) {
                // Table creation failures are only logged, and init continues.
                try {
                    val mapperState: DBOperatorState = DBUtils.createTable(secretDB, MapperBean::class.java)
                    val passwdState: DBOperatorState = DBUtils.createTable(secretDB, PasswdBean::class.java)

                    Logger.d("${BaseFragment.TAG}createDatabase::" + "mapperState:" + mapperState + "    passwdState:" + passwdState)
                } catch (e: Exception) {
                    Logger.d("${BaseFragment.TAG}createDatabase::error" + e.message)
                    e.printStackTrace()
                }
            }

            if (exists) {
                var results: List<MapperBean>? = null
                // A failed read or copy of the old database is swallowed, and the record check
                // below then reads the secret database alone.
                try {
                    //1  把老的candy.db数据库 插入到加密的数据库
                    val candyDB = DBManager.dbByName("candy.db")
                    results = DBUtils.getAll(candyDB, MapperBean::class.java)
                    if (!results.isNullOrEmpty()) {
                        //需要迁移数据
                        DBUtils.insertOrReplaces(secretDB, results)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //获取本地数据库的记录
                results = DBUtils.getAll(secretDB, MapperBean::class.java)
                if (!results.isNullOrEmpty()) {
                    passwdbean.pwd = kv!!
                } else {
                    passwdbean.pwd = "YOUR_DEFAULT_PASSWORD"
                }
                DBUtils.insertOrReplace(secretDB, passwdbean)
            } else {
                passwdbean.pwd = "YOUR_DEFAULT_PASSWORD"
                DBUtils.insertOrReplace(secretDB, passwdbean)
            }
        } else {
            // 获取秘钥
            val encryptionDB = DBManager.dbByName(AppConstants.Common.SECRETDB_DB_PATH)
            // Later runs read the single stored password record; the !! makes init throw if the
            // table is empty.
            passwdbean = DBUtils.get(encryptionDB, PasswdBean::class.java)!!
        }

        // The entity is built from the stored password, so a file encrypted under one password
        // value needs the same value to decrypt.
        entity = Entity.create(passwdbean.pwd)
        crypto = AndroidConceal.get().createDefaultCrypto(SecretKeyChain())
        // If Conceal cannot run, both fields are cleared; init still goes on to the rescan and the
        // flag below.
        if (crypto == null || !crypto!!.isAvailable()) {
            destroy()
        }
        initRescanFolder(AppUtils.getApp())
        // initSecret reads this flag to decide whether to call init.
        KVUtils.get().putBoolean("IS_INIT_SECRET_UTILS", true)
    }

    /**
     * Runs init on the IO dispatcher only while IS_INIT_SECRET_UTILS is unset, then runs action on
     * the fragment's lifecycle scope in both cases. When init ran, scan_sdcard_key is set to 1 in
     * the cache before action. Cancelling the scope before collection finishes means action does
     * not run.
     */
    fun initSecret(fragment: BaseFragment<*, *>, action: () -> Unit) {
        fragment.lifecycleScope.launch {
            flow<Boolean> {
                if (!KVUtils.get().getBoolean("IS_INIT_SECRET_UTILS", false)) {
                    init(fragment.requireContext())
                    emit(true)
                } else {
                    emit(false)
                }
            }.flowOn(Dispatchers.IO).collect {
                if (it) {
                    AppUtils.cacheValues().putValue("scan_sdcard_key", 1)
                }
                action()
            }
        }
    }


    @JvmStatic
    fun destroy() {
        Logger.d("jdoe    secretutils destroy")
        crypto = null
        entity = null
    }

    /**
     * Guard shared by both stream factories; it throws until init has set both fields, and again
     * after destroy.
     */
    @JvmStatic
    private fun check() {
        if (crypto == null || entity == null) {
            throw RuntimeException("请初始化.....")
        }
    }

    @JvmStatic
    fun encryption(file: File): OutputStream? {
        // An existing file gives null, so source2Secret deletes its target before calling this.
        if (file.exists()) {
            return null
        }
        try {
            val fileStream = FileOutputStream(file)
            return encryption(fileStream) ?: run { fileStream.close(); null }
        } catch (e: IOException) {
            Logger.e(e.message!!)
        }

        return null
    }


    @JvmStatic
    fun encryption(fileStream: OutputStream): OutputStream? {
        // An uninitialized state throws a RuntimeException, which the catches below do not handle.
        // On a null return the caller still owns fileStream (encryption(File) closes its own).
        check()
        try {

            // The Conceal stream writes its final data when closed, so callers must close it, not
            // only flush it.
            return crypto!!.getCipherOutputStream(fileStream, entity)
        } catch (e: IOException) {
            Logger.e(e.message!!)
        } catch (e: CryptoInitializationException) {
            Logger.e(e.message!!)
        } catch (e: KeyChainException) {
            Logger.e(e.message!!)
        }

        return null
    }


    @JvmStatic
    fun decrypt(path: String?): InputStream? {
        // A null path goes straight into File(...), which throws rather than returning null.
        return decrypt(File(path))
    }

    @JvmStatic
    fun decrypt(file: File): InputStream? {

        // Initialization is checked before the file, so an uninitialized state throws even for a
        // missing file; once initialized, a missing file gives null.
        check()

        if (!file.exists()) {
            return null
        }
        try {
            // The caller owns the returned stream and must close it; reading it yields the plain
            // bytes.
            return crypto!!.getCipherInputStream(FileInputStream(file), entity)
        } catch (e: FileNotFoundException) {
            Logger.e(e.message!!)
        } catch (e: KeyChainException) {
            Logger.e(e.message!!)
        } catch (e: CryptoInitializationException) {
            Logger.e(e.message!!)
        } catch (e: IOException) {
            Logger.e(e.message!!)
        }

        return null
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun secret2Source(secret: String?, source: String?): Int {
        if (secret == null || source == null) {
            return FAIL
        }
        return secret2Source(File(secret), File(source))
    }

    /**
     * Decrypts secret into a new plain file at source. FAIL comes from a null secret, a secret
     * that cannot be opened for decryption, or a null source; an existing source file is left
     * untouched and counts as SUCCESS.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun secret2Source(secret: File?, source: File?): Int {
        if (secret == null) {
            return FAIL
        }
        val bis = SecretUtils.decrypt(secret) ?: return FAIL
        val buf = ByteArray(bufferSize)
        var len: Int

        if (source == null) {
            bis.close()
            return FAIL
        }

        // Parent folders are created so FileOutputStream can open the target.
        if (!source.parentFile.exists()) {
            source.parentFile.mkdirs()
        }


        // File.delete removes only an empty directory, so a non-empty directory here stays and
        // then takes the existing-file branch below.
        if (source.isDirectory) {
            ALog.d(TAG + "   source.delete()")
            source.delete()
        }
        if (!source.exists()) {
            ALog.d(TAG + "    secret2Source 文件不存在 start:" + UnitUtils.formatTimeYearChinese5(System.currentTimeMillis()))

            // If the target cannot be opened, the decrypt stream is closed before the exception is
            // rethrown, as the @Throws declaration allows.
            val fos = try { FileOutputStream(source) } catch (e: FileNotFoundException) { bis.close(); throw e }
            try {
                //读取解密文件
                len = bis.read(buf)
                // Copies up to bufferSize bytes per read until read returns -1; e.g. 10000
                // decrypted bytes can arrive as 4096, 4096 and 1808.
                while (len != -1) {
                    fos.write(buf, 0, len)
                    len = bis.read(buf)
                }
                fos.flush()

            } catch (e: IOException) {
                ALog.e(e.message!!)
                // The finally block still runs after this return and closes both streams.
                return FAIL
            } finally {
                ALog.e(TAG + "    secret2Source   end:" + UnitUtils.formatTimeYearChinese5(System.currentTimeMillis()))
                // A return inside finally replaces the try block's result, so a close failure
                // gives FAIL even after a full copy.
                try {
                    fos.close()
                    bis.close()
                } catch (e: Exception) {
                    ALog.e(e.message!!)
                    return FAIL
                }

            }
        } else {
            ALog.d(TAG + "    secret2Source 依然存在,略过保持原状")
            //已存在 则转换成功
            bis.close()
        }
        return SUCCESS
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun source2Secret(source: String?, secret: String?): Int {
        // Null arguments give SUCCESS without touching any file.
        if (source == null || secret == null) {
            return SUCCESS
        }
        return source2Secret(File(source), File(secret))
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun source2Secret(source: File?, secret: File?): Int {
        if (source == null) {
            return SUCCESS
        }


        if (!source.exists() || source.isDirectory) {
            //直接返回
            return FAIL
        }

        // The input is opened before the secret checks, so each early return after this point
        // closes it first.
        val bis = FileInputStream(source)
        // 1024-byte chunks: a 3000-byte source is typically written as 1024, 1024 and 952 bytes.
        val buf = ByteArray(bufferSize / 4)
        var len: Int
        if (secret == null) {
            bis.close()
            return SUCCESS
        }

        if (secret.isDirectory) {
            bis.close()
            return FAIL
        }

        // Deleted because encryption(File) returns null for an existing file; if the delete fails,
        // that null leads to FAIL below.
        if (secret.exists()) {
            secret.delete()
        }
        Logger.d(TAG + "    source2Secret start:" + UnitUtils.formatTimeYearChinese5(System.currentTimeMillis()))

        // If no cipher stream could be made, the input is closed and FAIL is returned with no
        // output written.
        val fos = SecretUtils.encryption(secret) ?: run {
            Logger.d(TAG + "    source2Secret   end:" + UnitUtils.formatTimeYearChinese5(System.currentTimeMillis()))
            try {
                bis.close()
                return FAIL
            } catch (e: Exception) {
                Logger.e(e.message!!)
                return FAIL
            }
        }
        try {
            //读取源文件并加密写入
            len = bis.read(buf)
            while (len != -1) {
                fos.write(buf, 0, len)
                len = bis.read(buf)
            }
            fos.flush()

        } catch (e: IOException) {
            Logger.e(e.message!!)
            return FAIL
        } finally {
            Logger.d(TAG + "    source2Secret   end:" + UnitUtils.formatTimeYearChinese5(System.currentTimeMillis()))
            try {
                // Closing fos completes the encrypted output, and a failure here turns the result
                // into FAIL.
                fos.close()
                bis.close()
            } catch (e: Exception) {
                Logger.e(e.message!!)
                return FAIL
            }

        }
        return SUCCESS
    }


    /**
     * Creates rootPath, then photo and video under SECRET_BASE_FOLDER_PATH whatever rootPath is;
     * createChildFolder makes nothing and returns null when that base folder is missing.
     */
    fun initBaseFolder(rootPath: String) {
        val rootFolder = File(rootPath)
        if (!rootFolder.exists()) {
            rootFolder.mkdirs()
        }
        // createChildFolder joins with a separator while getPhotoFolder and getVideoFolder do
        // not, so the base path must end with a separator for both to name the same folder.
        createChildFolder(AppConstants.Common.SECRET_BASE_FOLDER_PATH, "photo")
        createChildFolder(AppConstants.Common.SECRET_BASE_FOLDER_PATH, "video")
    }


    /**
     * 文件夹下是否有子文件
     */
    fun folderHasChildren(rootFile: File): Boolean {
        // listFiles can return null on an I/O error, so both null and an empty array count as no
        // children.
        if (rootFile.exists() && rootFile.isDirectory) {
            if (rootFile.listFiles() != null && rootFile.listFiles().isNotEmpty()) {
                return true
            }
        }
        return false

    }

    /**
     * 获取文件夹下所有子文件对象
     */
    private fun scanFolder(rootPath: String): List<File> {
        val list: MutableList<File> = ArrayList()
        val rootFolder = File(rootPath)
        if (!SecretUtils.folderHasChildren(rootFolder)) {
            return list
        }
        // Only direct children are returned, files and folders alike, with no recursion.
        val files = rootFolder.listFiles()
        list.addAll(files)
        return list
    }

    /**
     * 获取本地相册
     */
    fun scanPhotoFolder(): List<File> {
        return scanFolder(getPhotoFolder())
    }

    /**
     * 获取本地视频相册
     */
    fun scanVideoFolder(): List<File> {
        return scanFolder(getVideoFolder())
    }

    /**
     * 获取 外部存储器指定的根文件夹 video
     */
    fun getVideoFolder(): String {
        return AppConstants.Common.SECRET_BASE_FOLDER_PATH + "video"
    }

    /**
     * 获取 外部存储器指定的根文件夹 photo
     */
    fun getPhotoFolder(): String {
        return AppConstants.Common.SECRET_BASE_FOLDER_PATH + "photo"
    }

    /**
     * 创建私密相册 - 相册文件夹
     */
    fun createPhotoChildFolder(name: String): File? {
        return createChildFolder(getPhotoFolder(), name)
    }


    /**
     * 创建私密相册 - 视频文件夹
     */
    fun createVideoChildFolder(name: String): File? {
        return createChildFolder(getVideoFolder(), name)
    }


    /**
     * 在根目录下创建子文件夹
     */
    fun createChildFolder(rootPath: String, name: String): File? {
        // The root must already exist as a folder; e.g. creating album under a missing photo
        // folder gives null instead of creating the parents. An existing child is returned as it
        // is.
        val rootFolder = File(rootPath)
        if (!rootFolder.exists() || !rootFolder.isDirectory) {
            return null
        }
        val file = File(rootPath + File.separator + name)
        if (!file.exists()) {
            file.mkdir()
        }
        return file
    }


    /**
     * 删除文件 或者 删除文件夹
     */
    fun delChildFolder(file: File): Boolean {

        //删除的是文件
        if (file.isFile) {
            return file.delete()
        }
        //删除的是文件夹
        val files = file.listFiles() ?: return false
        var i = 0
        while (i <= files.size - 1) {
            if (files[i].isDirectory) {
                val file = files[i]
                SecretUtils.delChildFolder(file)
            } else {
                files[i].delete()
            }
            i++
        }
        file.delete()
        return true
    }

    /**
     * 私密相册文件夹 - 文件是否存在
     */
    fun filePhotoExists(name: String): Boolean {
        return fileExists(getPhotoFolder(), name)
    }


    /**
     * 私密视频文件夹 - 文件是否存在
     */
    fun fileVideoExists(name: String): Boolean {
        return fileExists(getVideoFolder(), name)
    }

    /**
     * 文件是否存在于指定的文件夹下
     */
    fun fileExists(rootPath: String, name: String): Boolean {
        // The root is checked first, so a missing or non-folder root gives false without probing
        // the child.
        val file = File(rootPath)
        if (!file.exists() || !file.isDirectory) {
            return false
        }
        val targetFile = File(rootPath + File.separator + name)
        return targetFile.exists()
    }


    /**
     * 将文件夹下面的所有文件，打包成 EncryptionOperatorBean
     */
    fun packageEncryptionOperatorBean(path: String): EncryptionOperatorBean? {
        val file = File(path)
        if (!file.exists() || !file.isDirectory) {
            return null
        }
        return null
    }

    /**
     * 获取正常路径的列表
     */
    fun getScanNormalPath(): List<String> {
        val list = ArrayList<String>()

        // Fixed public folders under external storage that initRescanFolder walks for files to
        // rescan.
        list.add(Environment.getExternalStorageDirectory().toString() + "/DCIM")
        list.add(Environment.getExternalStorageDirectory().toString() + "/Pictures")
        list.add(Environment.getExternalStorageDirectory().toString() + "/Documents")
        list.add(Environment.getExternalStorageDirectory().toString() + "/Movies")

        return list
    }

    /**
     * 通知系统扫描
     */
    fun notifyMediaStoreByPath(context: Context, paths: List<String>) {

        // Sends one scan broadcast per path, each carrying a file Uri for that path.
        for (path in paths) {
            ALog.d(TAG + "      notify media store by path :$path")
            val uriFile = Uri.fromFile(File(path))
            val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanFileIntent.data = uriFile
            context.sendBroadcast(scanFileIntent)
        }
    }

    /**
     * 通知系统扫描
     */
    fun notifyMediaStoreByBasePath(context: Context) {
        ALog.d(TAG + "      notify media store by base path")
        // Only the base folder path itself is sent, not each file inside it.
        val uriFile = Uri.fromFile(File(AppConstants.Common.SECRET_BASE_FOLDER_PATH))
        val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanFileIntent.data = uriFile
        context.sendBroadcast(scanFileIntent)
    }

    /**
     * 重新扫描
     */
    fun initRescanFolder(context: Context) {
        // The path walk runs when subscribed, and map sends one broadcast per collected file, so
        // the subscriber receives only Unit. Schedulers come from RxUtils.io2main, and the
        // subscription is not kept.
        Observable.create(ObservableOnSubscribe<List<String>> { emitter: ObservableEmitter<List<String>> ->

            val paths = ArrayList<String>()

            //获取正常扫描路径
            for (path in getScanNormalPath()) {
                // Each normal path contributes every child file that FileUtils.scanAllChildFile
                // returns, in folder order.
                paths.addAll(FileUtils.scanAllChildFile(path))
            }

            Logger.i("SecretUtils::childFilePaths::" + GsonUtils.string(paths))

            emitter.onNext(paths)
            emitter.onComplete()
        }).doOnSubscribe {
        }.doFinally {
        }.map {
            //通知系统扫描
            notifyMediaStoreByPath(context, it)
        }.compose(RxUtils.io2main()).subscribe {
        }
    }

    fun operator4Time(paths: List<String>): Int {
        return 4//时间
    }

}

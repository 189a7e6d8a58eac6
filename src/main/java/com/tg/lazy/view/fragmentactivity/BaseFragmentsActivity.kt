/*
 * Hosts routed fragments inside one activity, either as a back stack (stack mode) or as a growing
 * list of cached fragments switched by path. The first path comes from the launching intent or
 * from defFragmentPath(). Later paths come from AI objects that the view model's
 * startOtherFragment LiveData emits. optFragment reuses a cached fragment with the same path or
 * creates one through ARouterUtils, and showFragment shows it with a copy of mFragmentArgs and
 * hides the previous one. Back presses pop the stack or finish, and clearWith/clearWithOut remove
 * stack entries by path, then re-show the top or finish; init() must have run once super.onCreate
 * returns, or onCreate finishes the activity.
 */
package com.tg.lazy.view.fragmentactivity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.tg.lazy.view.base.BaseViewModel
import androidx.lifecycle.ViewModelProviders
import com.orhanobut.logger.Logger
import com.tg.lazy.util.ARouterUtils
import com.tg.lazy.util.StringUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.base.IBaseView
import com.tg.lazy.view.FragmentAdapterExt
import com.tg.lazy.view.activity.BaseActivity
import com.tg.lazy.view.activity.BaseActivityViewModel
import com.tg.lazy.view.base.BaseFragmentSharedVM
import com.tg.lazy.view.fragment.BaseFragment
import java.util.Stack
import kotlin.reflect.KClass

abstract class BaseFragmentsActivity<V : ViewDataBinding, VM : BaseFragmentsActivityViewModel> :
    BaseActivity<V, VM>(), IBaseFragmentsActivityAction,
    IBaseFragmentsActivityView<V, VM>, FragmentAdapterExt {

    /**
     * The fragment most recently passed to showFragment; onStart/onStop resume or pause it while
     * it is visible.
     */
    private var mCurrentFragment: BaseFragment<*, *>? = null
    /**
     * The fragment that was current before the last switch, hidden after the switch when the new
     * fragment sits in the default container.
     */
    private var mPreFragment: BaseFragment<*, *>? = null
    /**
     * Used only in stack mode; its top is the fragment a back press or clearFinish shows again.
     */
    val mFragmentsStack = Stack<BaseFragment<*, *>>()
    /**
     * Used only in non-stack mode; entries are added once per path and never removed, so a
     * fragment switched away from stays cached and is only hidden.
     */
    private val mFragmentList: MutableList<BaseFragment<*, *>> = mutableListOf()
    /**
     * Each show/hide/remove begins a fresh transaction here and commits it at once, so no
     * transaction spans two calls.
     */
    private lateinit var mTrans: FragmentTransaction
    /**
     * Arguments for the next fragment to be shown, copied into that fragment by showFragment.
     */
    private var mFragmentArgs: Bundle = Bundle()
    /**
     * Set only in init(), so onCreate can tell whether init() ran.
     */
    private var mIsInit = false

    companion object {
        val TAG: String = BaseFragmentsActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs after super.onCreate, so init() must have been called by then for the
        // activity to stay open.
        if (!mIsInit) {
            Logger.e("$TAG::子类请不要重写 init()方法,初始化请使用initContainer(),否则白屏")
            finishAction()
        }
    }

    override fun init() {
        mIsInit = true
        if (getContainerId() == IBaseView.DEFAULT_CONTAINER_ID) {
            Logger.d("$TAG::getContainerId 为null ,请设置 container id ")
            finishAction()
            return
        }
        // An intent without TARGET_FRAGMENT_KEY gives an empty string, which makes the code fall
        // back to defFragmentPath().
        var fragmentPath: String? = parseFragmentPath(intent)
        if (StringUtils.isEmpty(fragmentPath)) {
            Logger.e("$TAG::fragment  path 为 null 准备加载defaultFragmentPath")
            fragmentPath = defFragmentPath()

        }
        if (StringUtils.isEmpty(fragmentPath)) {
            Logger.d("$TAG::子类中,没有默认的fragment,也没有传递fragment path")
            finishAction()
            return
        }
        // Both branches end in optFragment, and initContainer runs only after the first fragment
        // has been shown.
        if (isStackModel()) {
            startFragment(fragmentPath)
        } else {
            changeFragment(fragmentPath)
        }
        initContainer()
    }

    override fun getCurrentFragment(): BaseFragment<*, *>? {
        return mCurrentFragment
    }

    override fun parseBundle(intent: Intent) {
        super.parseBundle(intent)
        // Clearing first means an intent without FRAGMENT_BUNDLE_KEY leaves empty args rather than
        // stale ones; when the bundle is present, that bundle object itself becomes mFragmentArgs.
        mFragmentArgs.clear()
        val fragmentBundle = intent.getBundleExtra(AI.Keys.FRAGMENT_BUNDLE_KEY)
        if (fragmentBundle != null) {
            mFragmentArgs = fragmentBundle
        }
    }

    override fun createViewModel() {
        // Takes the type arguments of the concrete class's first supertype; if their count equals
        // GENERIC_NORMAL_SIZE, the one at MODEL_NORMAL_GENERIC_INDEX names the view model class,
        // otherwise NoneFragmentsActivityViewModel is used.
        val arguments = this::class.supertypes[0].arguments
        @Suppress("UNCHECKED_CAST")
        val clazz =
            if (arguments.size == IBaseView.GENERIC_NORMAL_SIZE) arguments[IBaseView.MODEL_NORMAL_GENERIC_INDEX].type?.classifier as KClass<*> else NoneFragmentsActivityViewModel::class
        mViewModel = getViewModel(clazz as KClass<BaseViewModel>) as VM
    }

    private fun show(fragment: BaseFragment<*, *>): Boolean {

        // A fragment may name its own container in its args; DEFAULT_CONTAINER_ID means it goes
        // into getContainerId().
        val id: Int = optContainerId(fragment)

        mTrans = supportFragmentManager.beginTransaction()

        // The fragment is added only the first time, but it is shown on every call, so a hidden
        // cached fragment becomes visible again.
        if (!fragment.isAdded()) {
            if (id == IBaseView.DEFAULT_CONTAINER_ID) {
                mTrans.add(getContainerId(), fragment)
            } else {
                mTrans.add(id, fragment)
            }

        }
        mTrans.show(fragment)
        mTrans.commitAllowingStateLoss()
        // True tells showFragment to hide the previous fragment; a fragment in its own container
        // is shown over the previous one, which stays visible.
        return id == IBaseView.DEFAULT_CONTAINER_ID
    }

    fun optContainerId(fragment: BaseFragment<*, *>): Int {
        return fragment.mArgs.getInt(AI.Keys.ACTIVITY_BUNDLE_CONTAINER_ID, IBaseView.DEFAULT_CONTAINER_ID)
    }

    private fun hide(fragment: BaseFragment<*, *>) {
        if (!fragment.isAdded()) {
            return
        }
        mTrans = supportFragmentManager.beginTransaction()
        mTrans.hide(fragment)
        mTrans.commitAllowingStateLoss()
    }

    private fun removeFragment(fragment: BaseFragment<*, *>) {
        if (!fragment.isAdded()) {
            return
        }
        mTrans = supportFragmentManager.beginTransaction()
        mTrans.remove(fragment)
        mTrans.commitAllowingStateLoss()
    }

    private fun createFragment(path: String): BaseFragment<*, *>? {
        if (StringUtils.isEmpty(path)) {
            return null
        }
        // A null result means no route matched the path; setting path on the fragment is what lets
        // findFragmentFromCache and the clear methods find it later.
        val fragment = ARouterUtils.getFragment(path)
        if (fragment == null) {
            Logger.d(
                "ARouter 没有找到相应的fragment : $path,查看 @router 是否注册, 组是否正确 或 最近修改的xml 是否正确 " +
                        ",或者在BaseFragment 中直接使用getShareVM作为变量初始化 ,此时getActivity() = null"
            )
            return null
        }
        fragment.path = path
        return fragment
    }

    private fun addFragment2Cache(fragment: BaseFragment<*, *>) {
        if (isStackModel()) {
            mFragmentsStack.push(fragment)
        } else {
            mFragmentList.add(fragment)
        }
    }

    private fun parseFragmentPath(intent: Intent): String {
        return intent.getStringExtra(AI.Keys.TARGET_FRAGMENT_KEY) ?: ""
    }

    /**
     * The fragment is hidden first and then gets its pause() callback.
     */
    private fun hideFragment(preFragment: BaseFragment<*, *>) {
        hide(preFragment)
        preFragment.pause()
    }

    override fun initAction() {
        super.initAction()
        // The observer is bound to this activity's lifecycle, and each emitted AI is routed
        // through startOtherFragmentAction.
        mViewModel.uiChangeAction().startOtherFragment().observe(this) {
            startOtherFragmentAction(it)
        }

    }

    override fun startOtherFragmentAction(info: AI) {
        if (info == null) {
            Logger.e(TAG, "startOtherFragmentAction->info is null")
            return
        }
        // Both bundles are replaced before the switch because showFragment copies mFragmentArgs
        // into the target fragment.
        mArgs.clear() //清空上个fragment数据
        mFragmentArgs.clear()
        mArgs = info.aB  //设置fragment 到 activity   携带的  intent 中的数据
        mFragmentArgs = info.fB// 设置 目标 fragment携带数据

        if (isStackModel()) {
            startFragment(info.fP)
        } else {
            changeFragment(info.fP)
        }
    }

    override fun <T : BaseFragmentSharedVM?> getShareVM(tClass: Class<T>): T {
        return ViewModelProviders.of(this).get(tClass)
    }

    private fun changeFragment(path: String?) {
        // changeFragment and startFragment differ only in the mode they accept; both delegate to
        // optFragment.
        if (isStackModel()) {
            Logger.d("stack 模式 请使用startFragment")
            return
        }
        optFragment(path)
    }

    private fun startFragment(path: String?) {
        if (!isStackModel()) {
            Logger.d("${TAG}非stack 模式 请使用changeFragment")
            return
        }
        optFragment(path!!)
    }

    private fun optFragment(path: String?) {
        if (StringUtils.isEmpty(path)) {
            Logger.d("$TAG->optFragment   path 为空")
            return
        }
        // A path already cached is reused, not recreated. In stack mode, starting a path that is
        // already in the stack shows that instance without moving it to the top.
        var fragment: BaseFragment<*, *>? = findFragmentFromCache(path)
        if (fragment == null) {
            Logger.d("$TAG->optFragment->findFragmentFromCache 为空,准备ARouter创建")
            fragment = createFragment(path!!)
        }
        if (fragment == null) {
            return
        }
        // isAdd is true for a fragment already in the manager, which is resumed explicitly after
        // being shown; a new fragment is cached here and is not resumed by this code.
        var isAdd = true
        if (!fragment.isAdded()) {
            addFragment2Cache(fragment)
            isAdd = false
        }
        // An exception from the transaction is logged and swallowed, so the caller never sees it.
        try {
            showFragment(fragment, isAdd)
        } catch (e: Exception) {
            Logger.d("$TAG::showFragment 过程中出问题:${e.message}")
        }
    }

    private fun showFragment(fragment: BaseFragment<*, *>, isAdd: Boolean) {
        //同一个fragment 只显示一次
        if (mCurrentFragment == fragment) {
            return
        }
        // The previous fragment must be saved before mCurrentFragment is overwritten, because it
        // is hidden afterwards.
        mPreFragment = mCurrentFragment
        mCurrentFragment = fragment

        // Args are attached before the transaction, so a newly added fragment already holds them.
        // The fragment gets its own copy, which the clearing of mFragmentArgs for the next one
        // leaves alone.
        fragment.mArgs = Bundle(mFragmentArgs)
        val inDefaultContainer = show(fragment)
        if (isAdd) {
            fragment.resume()
        }
        // For example, if A is current and B names its own container, showing B leaves A visible;
        // if B uses the default container, A is hidden and paused.
        if (!inDefaultContainer || mPreFragment == null) {
            return
        }
        hideFragment(mPreFragment!!)
    }

    private fun findFragmentFromCache(path: String?): BaseFragment<*, *>? {
        if (StringUtils.isEmpty(path)) {
            return null
        }
        // A linear search by path that returns the first match in the cache for the current mode.
        val lists = if (isStackModel()) mFragmentsStack else mFragmentList
        for (baseFragment: BaseFragment<*, *> in lists) {
            if (path == baseFragment.path) {
                return baseFragment
            }
        }
        return null
    }


    private fun optBackPress() {
        Logger.d("$TAG::接收到backpress事件  mCurrentFragment:$mCurrentFragment")
        // The current fragment gets the first chance to consume the back press.
        if (mCurrentFragment?.optBackBySelf() == true) {
            Logger.d("$TAG::fragment 要自己处理返回事件  ")
            return
        }
        Logger.d("$TAG::fragment 不需要自己处理返回事件  ")
        if (!isStackModel()) {
            // In non-stack mode, the activity's own optBackBySelf decides whether to finish.
            if (!optBackBySelf()) {
                finishAction()
            }
        } else {
            // With stack [A, B, C], a back press pops and removes C, then shows B with B's own
            // args. C becomes mPreFragment and is hidden and paused. With one or zero entries, the
            // activity finishes.
            if (mFragmentsStack.size <= 1) {
                mCurrentFragment = null
                finishAction()
            } else {
                val pop = mFragmentsStack.pop()
                removeFragment(pop)
                val peek = mFragmentsStack.peek() //stack 中 当前显示的fragment 是最后m 添加进来的,也就是peek
                mFragmentArgs = peek.mArgs // it is shown again with its own args
                showFragment(peek, true)
            }
        }
    }

    override fun backPressedAction() {
        optBackPress()
    }


    override fun onBackPressed() {
        backPressedAction()
    }

    override fun onStart() {
        super.onStart()
        // Only a visible current fragment gets the lifecycle callbacks; a hidden one is left
        // alone.
        if (mCurrentFragment != null && mCurrentFragment!!.isVisible()) {
            mCurrentFragment!!.resume()
        }

    }

    override fun onStop() {
        super.onStop()
        if (mCurrentFragment != null && mCurrentFragment!!.isVisible()) {
            mCurrentFragment!!.pause()
        }
    }

    /**
     * 保留 参数内的
     * @param fragments Array<out BaseFragment<*, *>>
     */
    fun clearWithOut(vararg fragments: BaseFragment<*, *>) {
        // Keeps only stack entries whose path matches an argument. The size check runs before the
        // mode check, so passing at least as many fragments as the stack holds is a no-op.
        if (fragments.size >= mFragmentsStack.size) {
            Logger.d("$TAG::clearWithOut   保留的个数和总数相同,没啥好操作的,无操作返回")
            return
        }
        if (!isStackModel()) {
            Logger.d("$TAG::clearWithOut   当前模式不为 stack 模式")
            return
        }
        // 遍历副本, clear() 会修改 mFragmentsStack
        val iterator: Iterator<BaseFragment<*, *>> = mFragmentsStack.toList().iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next == null || StringUtils.isEmpty(next.path)) {
                continue
            }
            // sum counts the kept fragments whose path differs from this entry. For keep [A, B],
            // entry C gives sum 2 and is cleared, while entry A gives sum 1 and is kept.
            var sum = 0
            for (item in fragments) {
                if (next.path != item.path) {
                    sum++
                }
            }
            // 不在保留列表中的才清除
            if (sum == fragments.size) {
                clear(next)
            }

        }
        // After removal, the new top is shown, or the activity finishes if nothing is left.
        clearFinish()

    }

    /**
     * 保留 参数内的
     * @param paths Array<out String>
     */
    fun clearWithOut(vararg paths: String) {
        // Same logic as the fragment overload, but matches the given path strings directly.
        if (paths.size >= mFragmentsStack.size) {
            Logger.d("$TAG::clearWithOut   保留的个数和总数相同,没啥好操作的,无操作返回")
            return
        }
        if (!isStackModel()) {
            Logger.d("$TAG::clearWithOut   当前模式不为 stack 模式")
            return
        }
        // 遍历副本, clear() 会修改 mFragmentsStack
        val iterator: Iterator<BaseFragment<*, *>> = mFragmentsStack.toList().iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next == null || StringUtils.isEmpty(next.path)) {
                continue
            }
            var sum = 0
            for (item in paths) {
                if (next.path != item) {
                    sum++
                }
            }
            // 不在保留列表中的才清除
            if (sum == paths.size) {
                clear(next)
            }

        }
        clearFinish()

    }

    fun clearWith(vararg fragments: BaseFragment<*, *>) {
        if (!isStackModel()) {
            Logger.d("$TAG::clearWith   当前模式不为 stack 模式")
            return
        }
        // Only the counts are compared, so passing as many entries as the stack holds finishes the
        // activity. The empty check comes later, so an empty stack with no arguments also
        // finishes.
        if (fragments.size == mFragmentsStack.size) {
            Logger.d("$TAG::clearWith   清除的fragment 数量等于当前栈数量,直接finishAction")
            finishAction()
            return
        }

        if (fragments.isNullOrEmpty()) {
            Logger.d("$TAG::clearWith   fragments == null || fragments.length == 0 ,无操作返回")
            return
        }
        for (item in fragments) {
            clear(item)
        }
        clearFinish()
    }

    fun clearWith(vararg paths: String) {
        if (!isStackModel()) {
            Logger.d("$TAG::clearWith   当前模式不为 stack 模式")
            return
        }
        if (paths.size == mFragmentsStack.size) {
            Logger.d("$TAG::clearWith   清楚的fragment 数量等于当前栈数量,直接finishAction")
            finishAction()
            return
        }

        if (paths.isNullOrEmpty()) {
            Logger.d("$TAG::clearWith   fragments == null || fragments.length == 0 ,无操作返回")
            return
        }
        for (item in paths) {
            clear(item)
        }
        clearFinish()

    }

    /**
     * Delegates by path, so every stack entry sharing the fragment's path is cleared, not just
     * this instance.
     */
    private fun clear(fragment: BaseFragment<*, *>?) {
        if (fragment == null || StringUtils.isEmpty(fragment.path)) {
            return
        }
        clear(fragment.path)
    }

    private fun clear(path: String?) {
        if (StringUtils.isEmpty(path)) {
            return
        }
        // Removes every entry with a matching path through the iterator, so the stack is not
        // modified behind the loop, and detaches each one from the fragment manager.
        val iterator = mFragmentsStack.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (StringUtils.isEmpty(next.path)) {
                continue
            }
            if (path == next.path) {
                iterator.remove()

                removeFragment(next)
            }

        }
    }

    /**
     * Membership is decided by path, not by instance identity.
     */
    fun inStack(fragment: BaseFragment<*, *>?): Boolean {
        if (fragment == null || StringUtils.isEmpty(fragment.path)) {
            return false
        }
        val iterator = mFragmentsStack.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().path == fragment.path) {
                return true
            }
        }
        return false
    }

    /**
     * If the top is already the current fragment, showFragment returns early and the top is not
     * resumed again.
     */
    private fun clearFinish() {
        if (mFragmentsStack.empty()) {
            finishAction()
        } else {
            val peek =
                mFragmentsStack.peek() //stack 中 当前显示的fragment 是最后m 添加进来的,也就是peek
            mFragmentArgs = peek.mArgs // it is shown again with its own args
            showFragment(peek, true)
        }
    }

    /**
     * Called at the end of init(), after the first fragment has been shown.
     */
    abstract fun initContainer()

}

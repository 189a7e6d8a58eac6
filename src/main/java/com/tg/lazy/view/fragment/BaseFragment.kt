/*
 * A base fragment that inflates a data-bound layout and creates a fragment-scoped ViewModel whose
 * generic type is read by reflection. It subscribes to the ViewModel's UI-command streams and
 * forwards navigation and finish requests to the host activity. onCreateView inflates the views,
 * optionally wrapping the content in a base layout that also holds an overlay "ext" container.
 * onViewCreated then creates the ViewModel, binds lifecycles, registers observers and runs init.
 * createViewModel must run after onCreateView, because it writes into mBinding. Each action method
 * checks that an activity is attached and falls back to logging when the host implements none of
 * the expected interfaces.
 */
package com.tg.lazy.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.orhanobut.logger.Logger
import com.tg.lazy.R
import com.tg.lazy.databinding.LazyExtBaseFragmentBinding
import com.tg.lazy.event.DisposableEvent
import com.tg.lazy.event.IRxBus
import com.tg.lazy.event.RxBus
import com.tg.lazy.view.AI
import com.tg.lazy.view.activity.IBaseActivityAction
import com.tg.lazy.view.base.BaseFragmentSharedVM
import com.tg.lazy.view.base.BaseViewModel
import com.tg.lazy.view.base.IBaseView
import com.tg.lazy.view.base.IExtLayout
import com.tg.lazy.view.ext.IViewExt
import com.tg.lazy.view.ext.LoadingLayoutAdapter
import com.tg.lazy.view.fragmentactivity.IBaseFragmentsActivityAction
import com.tg.lazy.view.fragmentactivity.IBaseFragmentsActivityView
import kotlin.reflect.KClass

/**
 * V is the content binding and VM the fragment ViewModel; the order of these type parameters
 * matters, because createViewModel finds the VM class by position in the subclass's first
 * supertype.
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseFragmentViewModel> : Fragment(),
    IBaseFragmentAction, IRxBus, IBaseFragmentView<V, VM>, IViewExt {
    var path = "default"
    var mArgs: Bundle = Bundle()

    /**
     * Reassigned from getVariableId() in createViewModel; while it equals DEFAULT_VARIABLE_ID, the
     * ViewModel is not pushed into the binding.
     */
    protected var mViewModelId = IBaseView.DEFAULT_VARIABLE_ID
    /**
     * Fallback content layout, used when getRootViewLayoutId() returns IBaseView.DEFAULT_VIEW_ID.
     */
    protected var mRootViewId = R.layout.lazy_default_root_view
    /**
     * Wrapper layout providing the lazyExtBaseFragmentContent and lazyExtBaseFragmentExt
     * containers used in ext mode.
     */
    protected var mBaseViewId = R.layout.lazy_ext_base_fragment

    /**
     * Saved in onCreateView so both inflation methods can use it as the parent for layout params.
     */
    protected var mContainer: ViewGroup? = null


    lateinit var mViewModel: VM
    /**
     * Renaming the JVM getter keeps it from clashing with the explicit getMBinding() below, which
     * returns null instead of throwing before onCreateView has run.
     */
    @get:JvmName("mBinding")
    lateinit var mBinding: V
    fun getMBinding(): V? = if (this::mBinding.isInitialized) mBinding else null
    override fun getBinding(): V {
        return mBinding
    }

    lateinit var mBaseBinding: LazyExtBaseFragmentBinding
    /**
     * Root of the content binding; in ext mode it sits inside the wrapper, so it is not the view
     * returned to the framework.
     */
    lateinit var mRootView: ViewGroup
    override fun getRootView(): ViewGroup {
        return mRootView
    }

    lateinit var mBaseRootView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContainer = container
        // Only a non-default id from the subclass replaces the fallback layout; otherwise the
        // default layout is inflated and a debug line is logged.
        if (getRootViewLayoutId() == IBaseView.DEFAULT_VIEW_ID) {
            Logger.d(TAG + "::RootViewId == 0 ,请设置RootViewId  class:" + javaClass.simpleName)
        } else {
            mRootViewId = getRootViewLayoutId()
        }
        if (supportExtLayout()) {
            // The wrapper must be inflated first, because bindingView attaches the content into
            // mBaseBinding's content container.
            bindingBaseView()
            bindingView(mRootViewId)
            // The loading adapter needs an activity context; without one, mExtLayoutAdapter stays
            // uninitialized and showExtLayoutAction logs and returns.
            activity?.let {
                mExtLayoutAdapter = LoadingLayoutAdapter(it)
                bindExtLayoutAdapter(mExtLayoutAdapter)
            }
            // The wrapper root, not the content root, becomes the fragment's view in ext mode.
            return mBaseRootView
        } else {
            return bindingView(mRootViewId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    /**
     * 所有的监听放到 InitAction
     */
    private fun initFragment() {
        // createViewModel must come before initAction, which observes mViewModel; bindingLifecycle
        // uses viewLifecycleOwner, which exists from onCreateView onward.
        createViewModel()
        bindingLifecycle()
        initAction()
        initComponent()
    }

    protected fun createViewModel() {
        // The id is read on every call, but the VM itself is created only once per fragment
        // instance.
        mViewModelId = getVariableId()
        if (!this::mViewModel.isInitialized) {
            // For a direct subclass such as SomeFragment : BaseFragment<SomeBinding, SomeVM>,
            // supertypes[0] is that BaseFragment type, so its arguments are the binding and VM
            // types in declaration order. If the argument count differs from GENERIC_NORMAL_SIZE,
            // NoneFragmentViewModel is used instead.
            val arguments = javaClass.kotlin.supertypes[0].arguments
            val vmClass = if (arguments.size == IBaseView.GENERIC_NORMAL_SIZE) {
                arguments[IBaseView.MODEL_NORMAL_GENERIC_INDEX].type?.classifier as KClass<*>
            } else {
                NoneFragmentViewModel::class
            } as KClass<BaseViewModel>
            if (resetViewModel()) {
                Logger.w(TAG + "::resetViewModel = true,将重新创建ViewModel,请确保你想这么干")
                activity?.let {
                    val viewModelStore = it.viewModelStore
                    try {
                        // Reflectively reads the ViewModelStore's private mMap and nulls each
                        // entry whose key ends with the VM's simple name; a missing field or
                        // denied access only prints a stack trace.
                        val field = ViewModelStore::class.java.getDeclaredField("mMap")
                        field.isAccessible = true
                        try {
                            val map = field[viewModelStore] as HashMap<String, ViewModel?>
                            map.filter {
                                it.key.endsWith(vmClass.simpleName!!)
                            }.forEach {
                                map[it.key] = null
                            }
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    }
                }
            }
            // getViewModel uses this fragment's own viewModelStore, so the instance lives as long
            // as the fragment, not the activity.
            mViewModel = getViewModel(vmClass) as VM
        }
        if (mViewModelId != IBaseView.DEFAULT_VARIABLE_ID) {
            mBinding.setVariable(mViewModelId, mViewModel)
        } else {
            Logger.d(TAG + "::viewModelId == null")
        }
    }

    private fun initComponent() {
        // viewModelInitFirst is private and returns false, so the fragment's init() runs before
        // mViewModel.init().
        if (viewModelInitFirst()) {
            mViewModel.init()
            init()
        } else {
            init()
            mViewModel.init()
        }
    }

    /**
     * Each stream is observed with viewLifecycleOwner, so the observers are removed when the view
     * is destroyed and added again when a new view is created.
     */
    override fun initAction() {
        mViewModel.apply {
            mViewModel.uiChangeAction().startActivityAction().observe(viewLifecycleOwner, { info ->
                startActivityAction(info)
            })
            mViewModel.uiChangeAction().startActivityIntent().observe(viewLifecycleOwner, { intent ->
                startActivityIntent(intent)
            })
            mViewModel.uiChangeAction().finishAction().observe(viewLifecycleOwner, {
                finishAction()
            })
            mViewModel.uiChangeAction().startOtherFragment().observe(viewLifecycleOwner, {
                startOtherFragmentAction(it)
            })
            mViewModel.uiChangeAction().backPressAction().observe(viewLifecycleOwner, {
                backPressedAction()
            })
            mViewModel.uiChangeAction().showExtLayoutAction().observe(viewLifecycleOwner, {
                showExtLayoutAction()
            })
            mViewModel.uiChangeAction().closeExtLayoutAction().observe(viewLifecycleOwner, {
                closeExtLayoutAction()
            })
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requires an attached host that implements IBaseFragmentsActivityView; with no activity it
     * throws, and with any other host the cast fails.
     */
    override fun <T : BaseFragmentSharedVM?> getShareVM(tClass: Class<T>): T {
        if (activity == null) {
            throw RuntimeException(TAG + "::请不要在BaseFragment 中直接使用getShareVM作为变量初始化 ,此时getActivity() = null")
        }
        return (activity as IBaseFragmentsActivityView<*, *>).getShareVM(tClass)
    }


    /**
     * destroy() is tied to the fragment's onDestroy, not onDestroyView, so the binding is unbound
     * only when the fragment itself goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroy()
    }

    override fun destroy() {
        // A fragment whose view was never created has neither a VM nor a binding.
        if (this::mViewModel.isInitialized) {
            // The VM is registered as an observer of this lifecycle elsewhere; removing it here
            // stops further lifecycle callbacks.
            lifecycle.removeObserver(mViewModel)
        }
        if (this::mBinding.isInitialized) mBinding.unbind()
    }

    /**
     * Searches only the content root, so views in the ext overlay are not found; an unknown id
     * throws through the !! assertion.
     */
    override fun <T : View> getView(viewId: Int): T {
        return mRootView.findViewById(viewId)!!
    }

    /**
     * Uses the default factory, so the VM class needs a constructor that this factory can call.
     */
    override fun <OVM : BaseViewModel> getViewModel(viewModelClass: KClass<OVM>): OVM {
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[viewModelClass.java]
    }

    override fun pause() {
    }

    protected fun resetViewModel() = false
    override fun resume() {
    }

    /**
     * Events go through the shared RxBus object, so any subscriber of the same type receives them,
     * not only this fragment.
     */
    override fun <T : Any?> send(t: T) {
        RxBus.send(t)
    }

    override fun <T : Any?> observer(eventType: Class<T>, disposableEvent: DisposableEvent<T>) {
        RxBus.addObserver(eventType, disposableEvent)
    }

    /**
     * Disposing the event is all that unsubscribing takes here; nothing is removed from RxBus
     * directly.
     */
    override fun removeObserver(disposable: DisposableEvent<Any>) {
        disposable.dispose()
    }

    // 向其中一个子元素发送信息
    override fun startSubFragmentAction(info: AI) {}
    /**
     * Unlike the other forwarders, this one accepts only an IBaseFragmentsActivityAction host,
     * because switching fragments is that host's job.
     */
    override fun startOtherFragmentAction(info: AI) {
        if (activity != null && !isDetached) {
            val activity: Activity = activity!!
            if (activity is IBaseFragmentsActivityAction) {
                activity.startOtherFragmentAction(info)
            } else {
                Logger.d(TAG + "::使用 startOtherFragmentAction 方法 Activity 必须实现IBaseFragmentsActivityAction 接口 或者继承BaseFragmentsActivity")
            }
        }
    }

    override fun backPressedAction() {
        if (activity != null && !isDetached) {
            val activity: Activity = activity!!
            // IBaseActivityAction is checked first, so a host implementing both interfaces gets
            // the call through that one.
            if (activity is IBaseActivityAction) {
                activity.backPressedAction()
            } else if (activity is IBaseFragmentsActivityAction) {
                activity.backPressedAction()
            } else {
                Logger.d(TAG + "::使用 backPressedAction 方法 Activity 必须实现IBaseFragmentsActivityAction ,IBaseActivityAction 接口 或者继承BaseActivity,BaseFragmentsActivity")
            }
        }
    }

    /**
     * Finishing is left to the host; with no host, or a detached fragment, the call does nothing.
     */
    override fun finishAction() {
        if (activity != null && !isDetached) {
            val activity: Activity = activity!!
            if (activity is IBaseActivityAction) {
                activity.finishAction()
            } else if (activity is IBaseFragmentsActivityAction) {
                activity.finishAction()
            } else {
                Logger.d(TAG + "::使用 finishAction 方法 Activity 必须实现IBaseFragmentsActivityAction ,IBaseActivityAction 接口 或者继承BaseActivity,BaseFragmentsActivity")
            }
        }
    }

    /**
     * Same forwarding order as backPressedAction; an unsupported host only produces a debug log.
     */
    override fun startActivityAction(info: AI) {
        if (activity != null && !isDetached) {
            val activity: Activity = activity!!
            if (activity is IBaseActivityAction) {
                activity.startActivityAction(info)
            } else if (activity is IBaseFragmentsActivityAction) {
                activity.startActivityAction(info)
            } else {
                Logger.d(TAG + "::使用 startActivityAction 方法 Activity 必须实现IBaseFragmentsActivityAction ,IBaseActivityAction 接口 或者继承BaseActivity,BaseFragmentsActivity")
            }
        }
    }

    /**
     * Forwarded rather than calling startActivity here, so the host can add its own handling.
     */
    override fun startActivityIntent(intent: Intent) {
        if (activity != null && !isDetached) {
            val activity: Activity = activity!!
            if (activity is IBaseActivityAction) {
                activity.startActivityIntent(intent)
            } else if (activity is IBaseFragmentsActivityAction) {
                activity.startActivityIntent(intent)
            } else {
                Logger.d(TAG + "::使用 startActivityIntent 方法 Activity 必须实现IBaseFragmentsActivityAction ,IBaseActivityAction 接口 或者继承BaseActivity,BaseFragmentsActivity")
            }
        }
    }

    override fun getVariableId(): Int {
        return IBaseView.DEFAULT_VARIABLE_ID
    }

    /**
     * With an adapter given, it is bound first, which replaces the overlay's children and hides
     * it, before the overlay is shown again below.
     */
    override fun showExtLayoutAction(adapter: IExtLayout?) {
        if (activity != null && !isDetached) {
            if (supportExtLayout()) {
                if (adapter != null) {
                    bindExtLayoutAdapter(adapter)
                }
                if (!this::mExtLayoutAdapter.isInitialized) {
                    Logger.e(TAG + "::当前framgnet supprotExtLayout is null ")
                    return
                }
                // The overlay container and the adapter are both switched on; the content
                // container stays visible underneath.
                mBaseBinding.lazyExtBaseFragmentExt.visibility = View.VISIBLE
                mExtLayoutAdapter.show()
            } else {
                Logger.d(TAG + "::当前framgnet supprotExtLayout = false, 准备调用activity 的closeExtLayoutAction")
                // Without ext support the request goes to the host, which may show its own
                // overlay.
                val activity: Activity = activity!!
                if (activity is IBaseActivityAction) {
                    activity.showExtLayoutAction(adapter)
                } else if (activity is IBaseFragmentsActivityAction) {
                    activity.showExtLayoutAction(adapter)
                } else {
                    Logger.d(TAG + "::使用 showExtLayoutAction 方法 Activity 必须实现IBaseFragmentsActivityAction ,IBaseActivityAction 接口 或者继承BaseActivity,BaseFragmentsActivity")
                }
            }
        }
    }

    override fun closeExtLayoutAction() {
        if (activity != null && !isDetached) {
            if (supportExtLayout()) {
                // Hides the container and tells the adapter to close, mirroring the two steps in
                // showExtLayoutAction.
                mBaseBinding.lazyExtBaseFragmentExt.visibility = View.GONE
                mExtLayoutAdapter.close()
            } else {
                Logger.d(TAG + "::当前framgnet supprotExtLayout = false, 准备调用activity 的closeExtLayoutAction")
                val activity: Activity = activity!!
                if (activity is IBaseActivityAction) {
                    activity.closeExtLayoutAction()
                } else if (activity is IBaseFragmentsActivityAction) {
                    activity.closeExtLayoutAction()
                } else {
                    Logger.d(TAG + ":: 使用 closeExtLayoutAction 方法 Activity 必须实现IBaseFragmentsActivityAction ,IBaseActivityAction 接口 或者继承BaseActivity,BaseFragmentsActivity")
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun bindingView(layoutId: Int): ViewGroup {
        // In ext mode the content is attached straight into the wrapper's content container
        // (attachToRoot true), so its layout params come from that container.
        if (supportExtLayout()) {
            mBinding = DataBindingUtil.inflate(
                layoutInflater,
                mRootViewId,
                mBaseBinding.lazyExtBaseFragmentContent,
                true
            )
        } else {
            // Not attached here; the framework adds the returned view to the container itself.
            mBinding = DataBindingUtil.inflate(layoutInflater, layoutId, mContainer, false)
        }
        // DataBindingUtil returns the binding, not the view, so the root is read back from it.
        mRootView = mBinding.getRoot() as ViewGroup
        return mRootView
    }

    /**
     * Setting the view lifecycle owner lets LiveData used in the layouts update only while the
     * view is active.
     */
    override fun bindingLifecycle() {
        if (supportExtLayout()) {
            mBaseBinding.lifecycleOwner = viewLifecycleOwner
        }
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Returns null without ext support; onCreateView calls it only in ext mode.
     */
    override fun bindingBaseView(): ViewGroup? {
        if (supportExtLayout()) {
            mBaseBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    mBaseViewId,
                    mContainer,
                    false
                )
            mBaseRootView = mBaseBinding.root as ViewGroup
            return mBaseRootView
        }
        return null
    }

    /**
     * Set either by onCreateView or by a caller of showExtLayoutAction; closeExtLayoutAction reads
     * it without checking.
     */
    private lateinit var mExtLayoutAdapter: IExtLayout

    override fun bindExtLayoutAdapter(adapter: IExtLayout) {
        if (!supportExtLayout()) {
            return
        }
        mExtLayoutAdapter = adapter
        // Clearing first keeps just one adapter view in the overlay when adapters are swapped.
        mBaseBinding.lazyExtBaseFragmentExt.removeAllViews()
        mBaseBinding.lazyExtBaseFragmentExt.visibility = View.GONE
        mBaseBinding.lazyExtBaseFragmentContent.visibility = View.VISIBLE
        val extLayout = mBaseBinding.lazyExtBaseFragmentExt
        mBaseBinding.lazyExtBaseFragmentExt.addView(
            mExtLayoutAdapter.getExtLayoutRootView(),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Setting a listener makes the overlay clickable, so taps on it do not reach the content
        // beneath, even when nothing closes it.
        mBaseBinding.lazyExtBaseFragmentExt.setOnClickListener {
            // The adapter gets the first chance; returning true stops the close below.
            if (mExtLayoutAdapter.interceptExtLayoutClick(extLayout)) {
                return@setOnClickListener
            }
            // extLayoutOutCancel is false by default, so a tap outside leaves the overlay open
            // unless a subclass overrides it.
            if (extLayoutOutCancel()) {
                closeExtLayoutAction()
            }
        }
    }


    override val extLayout: ViewGroup?
        get() = if (supportExtLayout()) mBaseBinding.lazyExtBaseFragmentExt else null
    /**
     * False without ext support; otherwise true only while the overlay container is VISIBLE.
     */
    override val isExtLayoutShown: Boolean
        get() = supportExtLayout() && mBaseBinding.lazyExtBaseFragmentExt.visibility == View.VISIBLE

    /**
     * 当拦截器界面显示的时候，可以关闭
     */
    open fun optBackBySelf(): Boolean {
        // Returns true only when it closed the overlay; since backPressCloseExt is false by
        // default, the back press is left to the caller unless a subclass overrides it.
        if (isExtLayoutShown && backPressCloseExt()) {
            closeExtLayoutAction()
            return true
        }
        return false
    }

    private fun viewModelInitFirst() = false

    /**
     * True by default, so every subclass gets the wrapper layout unless it overrides this.
     */
    override fun supportExtLayout() = true

    override fun backPressCloseExt() = false

    override fun extLayoutOutCancel() = false

    companion object {
        /**
         * Holds BaseFragment's own simple name, so log lines carry the same prefix for every
         * subclass.
         */
        val TAG = BaseFragment::class.java.simpleName
    }
}

package com.tg.lazy.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tg.lazy.util.ARouterUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.base.BaseViewModel
import com.tg.lazy.view.base.IBaseView
import com.tg.lazy.view.base.IExtLayout
import com.tg.lazy.view.ext.LoadingLayoutAdapter
import kotlin.reflect.KClass

/**
 * Base of every activity: takes the intent's activity bundle into mArgs, inflates the layout through
 * data binding, creates the view model and runs init() inside onCreate.
 */
abstract class BaseActivity<VDB : ViewDataBinding, VM : BaseActivityViewModel> : AppCompatActivity(),
    IBaseActivityAction, IBaseActivityView<VDB, VM> {

    var mArgs: Bundle = Bundle()

    lateinit var mViewModel: VM

    /**
     * The JVM getter is renamed so that getMBinding() below, which callers use, keeps its name.
     */
    @get:JvmName("mBinding")
    lateinit var mBinding: VDB

    lateinit var mRootView: ViewGroup

    private var mExtLayoutAdapter: IExtLayout? = null

    fun getMBinding(): VDB? = if (this::mBinding.isInitialized) mBinding else null

    override fun getBinding(): VDB = mBinding

    override fun getRootView(): ViewGroup = mRootView

    /**
     * Order matters: the view model exists before initAction observes it, and init() runs last,
     * still inside onCreate (BaseFragmentsActivity checks that it ran).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        preOnCreate()
        super.onCreate(savedInstanceState)
        parseBundle(intent)
        bindingView(getRootViewLayoutId())
        createViewModel()
        bindingLifecycle()
        initAction()
        init()
    }

    open fun preOnCreate() {}

    /**
     * Declared here so that calls bind to this class: FragmentActivity has a private init() that the
     * JVM would resolve first.
     */
    abstract override fun init()

    /**
     * ARouter puts AI.bundleContainer into the intent extras, so the activity bundle sits under
     * "activity_bundle_key"; without it mArgs is an empty bundle.
     */
    open fun parseBundle(intent: Intent) {
        mArgs = intent.getBundleExtra(AI.Keys.ACTIVITY_BUNDLE_KEY) ?: Bundle()
    }

    override fun bindingView(layoutId: Int): ViewGroup {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mRootView = mBinding.root as ViewGroup
        return mRootView
    }

    override fun bindingLifecycle() {
        mBinding.lifecycleOwner = this
    }

    /**
     * Takes the view model class from the direct superclass's type arguments, as BaseFragment does:
     * X : BaseActivity<XBinding, XVM> gives XVM, any other shape NoneActivityViewModel.
     */
    open fun createViewModel() {
        val arguments = javaClass.kotlin.supertypes[0].arguments
        @Suppress("UNCHECKED_CAST")
        val vmClass = (if (arguments.size == IBaseView.GENERIC_NORMAL_SIZE) arguments[IBaseView.MODEL_NORMAL_GENERIC_INDEX].type?.classifier as KClass<*>
        else NoneActivityViewModel::class) as KClass<BaseViewModel>
        @Suppress("UNCHECKED_CAST")
        mViewModel = getViewModel(vmClass) as VM
        if (getVariableId() != IBaseView.DEFAULT_VARIABLE_ID) {
            mBinding.setVariable(getVariableId(), mViewModel)
        }
    }

    override fun <OVM : BaseViewModel> getViewModel(viewModelClass: KClass<OVM>): OVM =
        ViewModelProvider(this, defaultViewModelProviderFactory)[viewModelClass.java]

    override fun getVariableId(): Int = IBaseView.DEFAULT_VARIABLE_ID

    override fun <T : View> getView(viewId: Int): T = mRootView.findViewById(viewId)

    override fun initAction() {
        val action = mViewModel.uiChangeAction()
        action.startActivityAction().observe(this) { startActivityAction(it) }
        action.startActivityIntent().observe(this) { startActivityIntent(it) }
        action.finishAction().observe(this) { finishAction() }
        action.startOtherFragment().observe(this) { startOtherFragmentAction(it) }
        action.backPressAction().observe(this) { backPressedAction() }
        action.showExtLayoutAction().observe(this) { showExtLayoutAction(it) }
        action.closeExtLayoutAction().observe(this) { closeExtLayoutAction() }
    }

    /**
     * Honours info's request code: a code of 0 or more starts the route for a result.
     */
    override fun startActivityAction(info: AI) {
        ARouterUtils.navigation(this, info)
    }

    override fun startActivityIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * A plain activity has no fragment container, so the route is opened as an activity; the
     * fragment path travels in its extras for a BaseFragmentsActivity to show.
     */
    override fun startOtherFragmentAction(info: AI) {
        startActivityAction(info)
    }

    override fun startSubFragmentAction(info: AI) {}

    override fun finishAction() {
        finish()
    }

    override fun onBackPressed() {
        backPressedAction()
    }

    override fun backPressedAction() {
        if (!optBackBySelf()) {
            finishAction()
        }
    }

    /**
     * Back closes a visible ext layout instead of leaving.
     */
    open fun optBackBySelf(): Boolean {
        val view = mExtLayoutAdapter?.getExtLayoutRootView()
        if (view != null && view.visibility == View.VISIBLE) {
            closeExtLayoutAction()
            return true
        }
        return false
    }

    /**
     * Lays the adapter's view over the content; without an adapter the last one is shown again, or
     * the loading one.
     */
    override fun showExtLayoutAction(adapter: IExtLayout?) {
        val ext = adapter ?: mExtLayoutAdapter ?: LoadingLayoutAdapter(this)
        if (ext !== mExtLayoutAdapter) {
            mExtLayoutAdapter?.getExtLayoutRootView()?.let { (it.parent as? ViewGroup)?.removeView(it) }
            addContentView(ext.getExtLayoutRootView(),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mExtLayoutAdapter = ext
        }
        ext.getExtLayoutRootView().visibility = View.VISIBLE
        ext.show()
    }

    override fun closeExtLayoutAction() {
        mExtLayoutAdapter?.let {
            it.getExtLayoutRootView().visibility = View.GONE
            it.close()
        }
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroy()
    }

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {
        mBinding.unbind()
    }
}

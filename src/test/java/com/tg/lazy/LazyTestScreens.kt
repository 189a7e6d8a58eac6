package com.tg.lazy

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.tg.lazy.databinding.LazyDefaultRootViewBinding
import com.tg.lazy.databinding.LazyExtBaseFragmentBinding
import com.tg.lazy.view.activity.BaseActivitySimple
import com.tg.lazy.view.fragment.BaseFragmentSimple
import com.tg.lazy.view.fragmentactivity.BaseFragmentsActivitySimple

// Test-only screens and service behind the test routes (ARouter$$Group$$lazytest).

class LazyTestActivity : BaseActivitySimple<LazyDefaultRootViewBinding>() {
    override fun getRootViewLayoutId() = R.layout.lazy_default_root_view
    override fun init() {}
}

/** Shows the fragment named in its intent inside the wrapper layout's content frame. */
open class LazyTestFragmentsActivity : BaseFragmentsActivitySimple<LazyExtBaseFragmentBinding>() {
    override fun getRootViewLayoutId() = R.layout.lazy_ext_base_fragment
    override fun getContainerId() = R.id.lazy_ext_base_fragment_content
    override fun defFragmentPath() = ""
    override fun initContainer() {}
}

/** The same in stack mode: back shows the fragment started before. */
class LazyTestStackActivity : LazyTestFragmentsActivity() {
    override fun isStackModel() = true
}

class LazyTestFragment : BaseFragmentSimple<LazyDefaultRootViewBinding>() {
    override fun getRootViewLayoutId() = R.layout.lazy_default_root_view
    override fun init() {}
}

class LazyTestProvider : IProvider {
    var context: Context? = null
    override fun init(context: Context?) {
        this.context = context
    }
}

/*
 * Shows the user's profile page: it hides HomeActivity's title bar, loads a saved nickname into
 * the view model, fills the ad container and lets the user rename themselves through a dialog. The
 * nickname is stored in KVUtils under user_name_key and written back when the dialog is confirmed.
 */
package com.evrofen.secretphoto.main.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.activity.HomeActivity
import com.evrofen.secretphoto.main.databinding.FragmentMineBinding
import com.evrofen.secretphoto.main.vm.FragmentMineVM
import com.evrofen.secretphoto.widget.dialog.CommonEditDialog
import com.tg.adcollector.AdCollector
import com.tg.lazy.event.SingleLiveEvent
import com.tg.lazy.util.KVUtils
import com.tg.lazy.view.fragment.BaseFragment
import com.tg.lazy.view.fragment.BaseUIChangeFragmentAction

class MineFragment : BaseFragment<FragmentMineBinding, FragmentMineVM>() {

    private var titleTab: View? = null
    private var titleTabTitle: TextView? = null

    override fun init() {
        (activity as HomeActivity).hiddenTitleBar()
        this.titleTab = (activity as HomeActivity).getTitleTab("/main/mine")
        titleTabTitle = titleTab?.findViewById(R.id.title_tab_title)
        // Falls back to the application name when no nickname has been saved.
        val savedName = KVUtils.get().getString("user_name_key", getString(R.string.application_name))
        if (savedName != null) {
            mViewModel.name.value = savedName
        }
        val adContainer = mBinding.adContainer
        AdCollector.showCommAd(adContainer,"ad_feed_template_me")

        setClick()
    }

    fun setClick() {
        // Each editName event opens an edit dialog prefilled with the current name. Confirming
        // saves the text to KVUtils and pushes it to the view model.
        mViewModel.mineFragmentAction().editName().observe(this, Observer {

            if (activity != null){
                CommonEditDialog(activity!!).setHintText("请输入新名字").setTitleText("昵称")
                        .setContentText(mViewModel.name.value)
                        .setOnOkClickListener { str->
                           KVUtils.get().putString("user_name_key",""+str)
                            mViewModel.name.value = str
                        }.show()
            }
        })
    }

    /**
     * Creates the editName event lazily on the first call and returns that same instance on later
     * calls.
     */
    open class BaseUIChangeFragmentActionMine : BaseUIChangeFragmentAction() {
        private var editNameEvent: SingleLiveEvent<String>? = null

        open fun editName(): SingleLiveEvent<String>{
            if (editNameEvent == null) {
                editNameEvent = createLiveData(editNameEvent)
            }
            return editNameEvent as SingleLiveEvent<String>
        }
    }

    override fun getRootViewLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getVariableId(): Int {
        return com.evrofen.secretphoto.main.BR.vm
    }

    /**
     * Hides the title bar again and reloads the feed ad each time the page resumes.
     */
    override fun resume() {
        super.resume()
        (activity as HomeActivity).hiddenTitleBar()
        val adContainer = mBinding.adContainer
        AdCollector.showCommAd(adContainer,"ad_feed_template_me")
    }
}

/*
 * Lets the user set a numeric passcode in two rounds. Digit keys append to an edit field, and a
 * row of six dots mirrors how long it is. The OK button first stores the entry, then compares a
 * second entry against it. The confirmPasswd and passwd fields decide which round a tap of OK
 * handles. A match saves the value under "passwd_key" in KVUtils and moves on through turn2Main; a
 * mismatch resets to the first round. init must run first, because it assigns the binding that
 * every other method reads.
 */
package com.evrofen.secretphoto.main.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.evrofen.secretphoto.main.R
import com.evrofen.secretphoto.main.databinding.ActivityPasswdBinding
import com.tg.lazy.extension.singleClick
import com.tg.lazy.util.KVUtils
import com.tg.lazy.util.ToastUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.activity.BaseActivitySimple

class ChangePasswdActivity : BaseActivitySimple<ActivityPasswdBinding>(), View.OnClickListener {

    lateinit var binding: ActivityPasswdBinding


    override fun init() {
        // Assigned before setPasswd and setClick, which both read binding.
        binding = mBinding
        // The stored passcode is read here; the !! assumes the lookup gives a non-null string.
        realPwd = KVUtils.get().getString("passwd_key", "")!!
        setPasswd()
        setClick()

        // Refreshes the dots on every text change, whether it comes from a keypad append, a delete
        // or one of the resets in setPasswd.
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Highlight one point per entered digit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s!!.length
                // All dots are cleared first so that a shorter text, after a delete or reset,
                // leaves no stale highlight. Then the first length dots are lit. For example,
                // length 3 lights indexes 0 to 2, and any length of 6 or more lights all six.
                for (point in pwdPoints) {
                    point.setBackgroundResource(R.drawable.bg_radius_max_solid2)
                }
                for ((index, point) in pwdPoints.withIndex()) {
                    if (index < length) {
                        point.setBackgroundResource(R.drawable.bg_radius_max_solid)
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    /**
     * Sends all ten digit keys and the delete key to onClick; the ok button is wired separately in
     * setPasswd.
     */
    fun setClick() {
        binding.one.setOnClickListener(this)
        binding.two.setOnClickListener(this)
        binding.three.setOnClickListener(this)
        binding.four.setOnClickListener(this)
        binding.five.setOnClickListener(this)
        binding.six.setOnClickListener(this)
        binding.seven.setOnClickListener(this)
        binding.eight.setOnClickListener(this)
        binding.nine.setOnClickListener(this)
        binding.zero.setOnClickListener(this)
        binding.del.setOnClickListener(this)
    }

    /**
     * isChangePasswd picks the destination in turn2Main. confirmPasswd is true during the second
     * round, while passwd holds the first entry.
     */
    var isChangePasswd = false
    var confirmPasswd = false
    var passwd = ""
    fun setPasswd() {
        binding.tip.text = "请设置密码"
        binding.ok.singleClick(1000) {
            if (confirmPasswd) {
                val newPasswd = binding.edit.text.toString()
                // On a mismatch, such as 1234 followed by 1243, the state returns to the first
                // round and the field is cleared, so both entries must be typed again.
                if (passwd != newPasswd) {
                    confirmPasswd = false
                    binding.edit.setText("")
                    ToastUtils.showShort("两次密码不一致")
                    binding.tip.text = "请设置密码"
                    return@singleClick
                }
                // Reached only when both entries match; the value is saved before navigating away.
                KVUtils.get().putString("passwd_key", newPasswd)
                ToastUtils.showShort("设置密码成功")
                turn2Main()
            } else {
                // An empty password would read as none set.
                if (binding.edit.text.isEmpty()) return@singleClick
                confirmPasswd = true
                passwd = binding.edit.text.toString()
                binding.tip.text = "请再次输入密码"
                binding.edit.setText("")
            }
        }
    }


    /**
     * Sets the prompt from the current round and binds ok to a handler that only clears the field
     * and never saves.
     */
    fun inputPasswd() {
        if (confirmPasswd) {
            binding.tip.text = "请再次输入密码"
        } else {
            binding.tip.text = "请设置密码"
        }
        binding.ok.singleClick(1000) {
            binding.edit.setText("")
            binding.tip.text = "请再次输入密码"
        }
    }

    /**
     * Opens the route chosen by isChangePasswd, then calls finishAction on either branch.
     */
    fun turn2Main() {
        if (isChangePasswd) {
            startActivityAction(AI().ap("/main/chanage_passwd"))
            finishAction()
        } else {
            startActivityAction(AI().ap("/main/home"))
            finishAction()
        }
    }

    override fun getRootViewLayoutId(): Int = R.layout.activity_passwd

    var realPwd: String = ""

    /**
     * Built from mBinding on first use, in display order; the dot at index i is lit once the text
     * has more than i characters.
     */
    val pwdPoints: ArrayList<View> by lazy {
        arrayListOf<View>(
            mBinding.pwdPoint1,
            mBinding.pwdPoint2,
            mBinding.pwdPoint3,
            mBinding.pwdPoint4,
            mBinding.pwdPoint5,
            mBinding.pwdPoint6
        )
    }


    fun setPasswdSuccess() {
        startActivityAction(AI().ap("/main/home"))
        finishAction()
    }

    /**
     * A digit key appends its own label text, so the key's text decides which character is
     * entered. Delete drops the last character and does nothing on an empty field. Each edit fires
     * the dot watcher.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.del -> {
                    val text = binding.edit.text.toString()
                    val len = text.length
                    if (len > 0) {
                        binding.edit.setText(text.substring(0, len - 1))
                    }
                }
                R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
                R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.zero -> {
                    binding.edit.append((v as TextView).text)
                }
                else -> {

                }
            }
        }
    }

}

/*
 * Runs a six-dot numeric lock screen that either sets a new password or checks an entered one
 * against the stored value, then opens the next screen. init picks the mode once, from the
 * "change_passwd" argument and whether "passwd_key" holds a value. It then wires the keypad
 * buttons, which edit the hidden text field, and a TextWatcher that fills dots to match the
 * field's length. setPasswd or inputPasswd installs the OK handler, which reads the shared fields
 * confirmPasswd, passwd and realPwd. On success, turn2Main routes onward and finishes this
 * activity.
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
import com.tg.lazy.util.StringUtils
import com.tg.lazy.util.ToastUtils
import com.tg.lazy.view.AI
import com.tg.lazy.view.activity.BaseActivitySimple

class PasswdActivity : BaseActivitySimple<ActivityPasswdBinding>(), View.OnClickListener {
    /**
     * True when launched with "change_passwd"; the stored password is then verified before routing
     * to the change-password screen instead of home.
     */
    var isChangePasswd: Boolean = false
    /**
     * Stored password that inputPasswd compares against; it stays "" in setting mode.
     */
    var realPwd: String = ""
    var isSettingPasswd: Boolean = false
    lateinit var binding: ActivityPasswdBinding
    var inputPasswd: Boolean = false
    /**
     * Stage flag for setPasswd: false while taking the first entry, true once it is captured and
     * the next OK must repeat it.
     */
    var confirmPasswd = false
    /**
     * First entry held between the two stages of setPasswd.
     */
    var passwd=""

    /**
     * Lazy so it is first read after init has assigned binding; list position n is lit once the
     * field has more than n characters.
     */
    val pwdPoints: ArrayList<View> by lazy {
        arrayListOf(
            binding.pwdPoint1,
            binding.pwdPoint2,
            binding.pwdPoint3,
            binding.pwdPoint4,
            binding.pwdPoint5,
            binding.pwdPoint6
        )
    }

    override fun init() {
        binding = mBinding
        isChangePasswd = mArgs.getBoolean("change_passwd", false)
        var pwd = KVUtils.get().getString("passwd_key", "")
        // Change mode always goes to verification; otherwise an empty stored value means none is
        // set yet, so setting mode starts.
        if (isChangePasswd) {
            realPwd = pwd!!
            isSettingPasswd = false
            inputPasswd()
        } else {
            if (StringUtils.isEmpty(pwd)) {
                isSettingPasswd = true
                setPasswd()
            } else {
                realPwd = pwd!!
                isSettingPasswd = false
                inputPasswd()
            }
        }
       setClick()
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s!!.length
                // Clears every dot, then lights the first length of them; e.g. 3 typed lights dots
                // 0 to 2, and 7 or more lights all six.
                pwdPoints.forEach { it.setBackgroundResource(R.drawable.bg_radius_max_solid2) }
                pwdPoints.forEachIndexed { index, view ->
                    if (index < length) {
                        view.setBackgroundResource(R.drawable.bg_radius_max_solid)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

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

    fun setPasswd() {
        binding.tip.text="请设置密码"
        binding.ok.singleClick(1000){
            // Second stage: compare with the first entry.
            if(confirmPasswd){
                val passwd = binding.edit.text.toString()
                // A mismatch drops back to the first stage and clears the field, so both entries
                // must be typed again.
                if (this@PasswdActivity.passwd!=passwd){
                    confirmPasswd=false
                    binding.edit.setText("")
                    ToastUtils.showShort("两次密码不一致")
                    binding.tip.text="请设置密码"
                    return@singleClick
                }
                // Same key init reads, so the next launch goes to verification.
                KVUtils.get().putString("passwd_key",passwd)
                ToastUtils.showShort("设置密码成功")
                turn2Main()
            }else{
                // An empty password would read as none set.
                if (binding.edit.text.isEmpty()) return@singleClick
                confirmPasswd=true
                // E.g. typing 1234 stores "1234" here and clears the field; typing 1234 again
                // saves it, while 1235 restarts.
                this@PasswdActivity.passwd=binding.edit.text.toString()
                binding.tip.text="请再次输入密码"
                binding.edit.setText("")
            }
        }
    }

    fun inputPasswd() {
       if(isChangePasswd){
           if(confirmPasswd){
               binding.tip.text="请再次输入密码";
           }else{
               binding.tip.text="请输入原密码"
           }
       }else{
           if (isSettingPasswd){
               binding.tip.text="请设置密码"
           }else{
               binding.tip.text="请输入密码解锁"
           }
       }
        binding.ok.singleClick(1000){
            // Exact string match; a wrong entry clears the field and shows the error prompt while
            // keeping the same handler.
            if(realPwd==binding.edit.text.toString()){
                turn2Main()
            }else{
                binding.edit.setText("")
                binding.tip.text="密码错误"
            }
        }
    }

    fun turn2Main() {
     // Change mode routes to the change-password screen, otherwise to home; both paths finish this
     // activity.
     if(isChangePasswd){
         startActivityAction(AI().ap("/main/chanage_passwd"))
         finishAction()
     }else{
         startActivityAction(AI().ap("/main/home"))
         finishAction()
     }
    }

    override fun getRootViewLayoutId(): Int {
        return R.layout.activity_passwd
    }
    fun setPasswdSuccess() {
        startActivityAction(AI().ap("/main/home"))
        finishAction()
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.del) {
            val str = binding.edit.text.toString()
            // Does nothing on an empty field; otherwise drops the last character, which also
            // updates the dots through the TextWatcher.
            if (str != "") {
                binding.edit.setText(str.substring(0, str.length - 1))
            }
        } else if (v?.id == R.id.one || v?.id == R.id.two || v?.id == R.id.three ||
            v?.id == R.id.four || v?.id == R.id.five || v?.id == R.id.six || v?.id == R.id.seven ||
            v?.id == R.id.eight || v?.id == R.id.nine || v?.id == R.id.zero
        ) {
            // Appends the button's own label, so each of these ten views must be a TextView whose
            // text is its digit.
            binding.edit.append((v as TextView).text)
        }

    }
}

/*
 * Hosts a single fragment chosen at launch: initData reads a route path from the intent extras
 * under "component:path" and asks ARouter to build it with the remaining extras. If the result is
 * a Fragment, it goes to FragmentUtil.show with android.R.id.content as its container; otherwise
 * the activity pops its back stack or finishes.
 */
package com.talvalix.compent_ui.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.almighty.expert.R
import com.component.tools.utils.FragmentUtil
import com.component.tools.utils.SystemUiUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.base.ui.activity.BaseActivity

import androidx.fragment.app.Fragment

open class ContainerActivity : BaseActivity() {


    override fun initView(savedInstanceState: Bundle?) {
        // 系统栏透明
        val window = window
        SystemUiUtil.immersiveSystemUi(window)

        val mToolbar = findViewById<Toolbar>(R.id.ls6)
    }

    override fun initData() {
        val bundle = this.intent.extras
        var target: Fragment? = null
        if (bundle != null) {
            val path = bundle.getString("component:path")
            if (path != null) {
                // The key is removed before with(bundle), so the routing path is not handed to the
                // target as an argument.
                bundle.remove("component:path")
                val obj = ARouter.getInstance().build(path).with(bundle).navigation()
                if (obj is Fragment) {
                    target = obj
                }
            }
        }
        if (target != null) {
            FragmentUtil.show(supportFragmentManager, target, android.R.id.content)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

}

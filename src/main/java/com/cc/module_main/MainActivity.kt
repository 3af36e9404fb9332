/*
 * Shows the main screen: the attribute block passes false to setStatusBarVisible, and the binding
 * block wires the layout's navigation host controller to the bottom navigation bar.
 */
package com.cc.module_main

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.vm.BaseVM
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_main.databinding.ActivityMainBinding

class MainActivity : EngineActivity<BaseVM, ActivityMainBinding>() {
    override fun initAttr(): ActivityAttr.() -> Unit = {
        setStatusBarVisible(false)
    }
    /**
     * setupWithNavController navigates when a menu item is picked, so menu item ids must match
     * destination ids in the navigation graph.
     */
    override fun initBindingView(): ActivityMainBinding.() -> Unit = {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // 绑定导航图到BottomNavigationView
        bottomNavigation.setupWithNavController(navController)
    }
}

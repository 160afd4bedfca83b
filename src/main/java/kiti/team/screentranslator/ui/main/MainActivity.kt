/*
 * Hosts the app's screens in a navigation host, beside a side drawer whose contents come from
 * MenuFragment. onCreate inflates the layout, caches the drawer and NavController, then installs
 * the menu fragment. The activity acts as both HomeListener and MenuListener, so a home menu click
 * toggles the drawer and a menu item click closes it.
 */
package kiti.team.screentranslator.ui.main

import android.os.Bundle
import android.view.Menu

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kiti.team.screentranslator.R
import kiti.team.screentranslator.databinding.ActivityMainBinding
import kiti.team.screentranslator.ui.home.HomeFragment
import kiti.team.screentranslator.ui.menu.MenuFragment

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), HomeFragment.HomeListener, MenuFragment.MenuListener {

    private lateinit var binding: ActivityMainBinding
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setBackgroundDrawableResource(R.drawable.window_color)
        drawerLayout = binding.drawerLayout
        // This lookup must come after setContentView, because the nav host view has to be in the
        // content hierarchy already.
        navController = findNavController(R.id.nav_host_fragment_content_main)

        // replace swaps out any fragment already in the container; once attached, the menu
        // fragment finds this activity as its MenuListener.
        supportFragmentManager.beginTransaction()
            .replace(R.id.menuContainerView, MenuFragment.newInstance())
            .commit()

        initUI()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Called through HomeListener; it opens a closed drawer and closes an open one.
     */
    override fun onMenuClicked() {
        if (drawerLayout.isOpen) {
            drawerLayout.close()
        } else {
            drawerLayout.open()
        }
    }

    override fun onCloseDrawer() {
        if (drawerLayout.isOpen) {
            drawerLayout.close()
        }
    }

    private fun initUI() {
        binding
    }
}

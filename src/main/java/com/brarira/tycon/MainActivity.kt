/*
 * Hosts every screen as a destination of one navigation graph inside a drawer layout. onCreate
 * inflates the layout, makes its toolbar the action bar, and ties both the action bar and the
 * drawer's NavigationView to the NavController taken from the nav host fragment. The
 * AppBarConfiguration built there is kept in a field and reused by onSupportNavigateUp, so the
 * title bar and the up button agree on which screens are top level.
 */
package com.brarira.tycon

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.brarira.tycon.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before setupActionBarWithNavController, which sets titles and the up button on
        // the action bar installed here.
        setSupportActionBar(binding.appBarMain.toolbar)

        // The cast throws if the container is missing or holds another kind of fragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
                as NavHostFragment).navController
        // The drawer's destinations are top level: the toolbar shows the drawer button on them.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home, R.id.nav_device_discovery, R.id.nav_add_device_manually,
                R.id.nav_autonomy_calculator, R.id.nav_backup_time_calculator,
                R.id.nav_solar_calculator, R.id.nav_tilt_calculator
            ), binding.drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * On a top-level screen this opens the drawer, elsewhere it pops back; super is asked only
     * when navigation handled nothing.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
}

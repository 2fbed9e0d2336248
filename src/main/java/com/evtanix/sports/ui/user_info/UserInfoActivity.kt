/*
 * Shows the user info screen: onCreate inflates the view binding, makes its root the content view,
 * and then wires the bar's back action to close the activity.
 */
package com.evtanix.sports.ui.user_info

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evtanix.sports.databinding.ActivityUserInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity() {

    private lateinit var binding: ActivityUserInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after setContentView because initView reaches its views through binding, which
        // has to be set first.
        initView()
    }

    private fun initView(){

        binding.bar.setBackOnClickListener { finish() }

    }
}

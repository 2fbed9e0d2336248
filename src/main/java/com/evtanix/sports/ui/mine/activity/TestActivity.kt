/*
 * Gives a manual test screen for the progress bar. It loads two fixed TLive events into the bar,
 * and a button pushes the seek bar's value into it. A label mirrors the seek bar value as it
 * moves.
 */
package com.evtanix.sports.ui.mine.activity

import android.os.Bundle
import android.widget.SeekBar

import cn.zennelia.base.base.BaseActivity

import com.evtanix.sports.databinding.ActivityTestBinding
import com.evtanix.sports.https.bean.FootballDetailLiveBean

class TestActivity : BaseActivity<ActivityTestBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        val list = ArrayList<FootballDetailLiveBean.UpData.TLive>()
        list.add(FootballDetailLiveBean.UpData.TLive("1", 1, 1, "1'", 3, null))
        list.add(FootballDetailLiveBean.UpData.TLive("1", 1, 1, "1'", 4, null))
        // Both events share every field except the fifth argument, 3 versus 4.
        binding.progressbar.setEvents(12456, list)

        binding.btnProgress.setOnClickListener {
            // Reads the seek bar only on click, so dragging alone never moves the progress bar.
            binding.progressbar.setProgress(binding.seekBar.progress)
        }

        binding.btnIcon.setOnClickListener {
            val visible = binding.btnSwitch.isChecked
            val icon = binding.seekBar.progress
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Updates on every change, whether from the user or from code.
                binding.seekText.text = "${binding.seekBar.progress}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

    }
}

/*
 * Base activity whose every onCreate, after the superclass setup, calls
 * UtilsAdMob.SumActivityChange.
 */
package gg.alrevio.freenicks.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class CustomAppCompatActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    UtilsAdMob.SumActivityChange()
  }

}

/*
 * WebChromeClient subclass with no overrides, so every callback keeps the platform default.
 */
package com.evtanix.sports.ui.home.activity

import android.webkit.WebChromeClient

class DetailsWebChromeClient : WebChromeClient()

package app.databinding.extensions

import android.view.View
import app.ui.dialog.click.ViewClicks

/** Runs [onClick] with the clicked view on each click. */
fun View.guaranteedBackgroundClick(onClick: (View) -> Any?) {
    ViewClicks.setClickListener(this, onClick)
}

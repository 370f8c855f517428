package com.elvivan.module.measure

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import testing.AppJob

/** The Tools tab of the main screen: a tool of the gateway's scene 9043 tapped by its name; the screen it starts. */
fun AppJob.tapTool(main: MainActivity, name: String): Intent {
    tapToolCell(main, name)
    return nextStarted()
}

/** Taps a tool of the Tools tab by its name; the tab's page. */
fun AppJob.tapToolCell(main: MainActivity, name: String): ToolFragment {
    main.findViewById<View>(R.id.tab_tool).performClick()
    idle(1)
    val tools = main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().single()
    waitFor("the tool $name") { tools.view?.let { named(it, name) } != null }
    var cell: View = named(tools.requireView(), name)!!
    while (!cell.hasOnClickListeners()) cell = cell.parent as View
    cell.performClick()
    return tools
}

fun named(root: View, name: String): View? = when {
    root is TextView && root.text.toString() == name && root.isShown -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { named(root.getChildAt(it), name) }
    else -> null
}

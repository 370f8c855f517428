package me.charity.core.base.fragment

import androidx.fragment.app.Fragment

/**
 * Blank page shown where a route gives no fragment.
 */
class EmptyFragment : Fragment()

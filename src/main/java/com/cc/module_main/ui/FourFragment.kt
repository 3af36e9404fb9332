/*
 * Shows a screen inflated from its layout resource, with a view model scoped to this fragment and
 * a factory method that builds an instance with no arguments.
 */
package com.cc.module_main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cc.module_main.R

class FourFragment : Fragment() {
    companion object {
        fun newInstance() : FourFragment = FourFragment()
    }
    private val viewModel : FourViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_four, container, false)
    }
}

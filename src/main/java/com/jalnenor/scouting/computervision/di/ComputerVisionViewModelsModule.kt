/*
 * Declares one abstract binding that exposes OpenCVViewModel as a ViewModel through
 * @ViewModelBinding.
 */
package com.jalnenor.scouting.computervision.di

import androidx.lifecycle.ViewModel

import com.jalnenor.scouting.computervision.viewmodel.OpenCVViewModel

import app.fragment.ViewModelBinding

abstract class ComputerVisionViewModelsModule {

    @ViewModelBinding(vmClass = OpenCVViewModel::class)
    abstract fun bindOpenCVViewModel(viewModel: OpenCVViewModel): ViewModel
}

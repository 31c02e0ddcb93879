package com.jalnenor.scouting.computervision.di

import androidx.lifecycle.s0_2

import com.jalnenor.scouting.computervision.viewmodel.OpenCVViewModel

import app.fragment.ViewModelBinding

abstract class ComputerVisionViewModelsModule {

    /**
     * Binds OpenCVViewModel through the ViewModelBinding annotation.
     */
    @ViewModelBinding(vmClass = OpenCVViewModel::class)
    abstract fun bindOpenCVViewModel(viewModel: OpenCVViewModel): s0_2
}

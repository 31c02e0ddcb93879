package com.jalnenor.scouting.computervision.di

import androidx.lifecycle.s0_2

import com.jalnenor.scouting.computervision.viewmodel.ArAndOpenCvCameraViewModel

import app.fragment.ViewModelBinding

abstract class ArAndOpenCvCameraViewModelModule {

    /**
     * Binds ArAndOpenCvCameraViewModel through the ViewModelBinding annotation.
     */
    @ViewModelBinding(vmClass = ArAndOpenCvCameraViewModel::class)
    abstract fun bindArAndOpenCvCameraViewModel(viewModel: ArAndOpenCvCameraViewModel): s0_2

}

/*
 * Declares one abstract binding that exposes ArAndOpenCvCameraViewModel as a ViewModel through the
 * @ViewModelBinding annotation, with no method body.
 */
package com.jalnenor.scouting.computervision.di

import androidx.lifecycle.ViewModel

import com.jalnenor.scouting.computervision.viewmodel.ArAndOpenCvCameraViewModel

import app.fragment.ViewModelBinding

abstract class ArAndOpenCvCameraViewModelModule {

    @ViewModelBinding(vmClass = ArAndOpenCvCameraViewModel::class)
    abstract fun bindArAndOpenCvCameraViewModel(viewModel: ArAndOpenCvCameraViewModel): ViewModel

}

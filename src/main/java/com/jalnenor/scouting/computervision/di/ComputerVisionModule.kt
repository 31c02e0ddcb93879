/*
 * Binds CameraAssistanceServiceImpl to its interface and exposes the service's component stream as
 * a separately injectable Observable.
 */
package com.jalnenor.scouting.computervision.di

import com.jalnenor.scouting.computervision.service.CameraAssistanceComponent
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scouting.computervision.service.CameraAssistanceServiceImpl

import io.reactivex.Observable

class ComputerVisionModule {

    fun provideCameraAssistanceService(srv: CameraAssistanceServiceImpl): CameraAssistanceService = srv

    /**
     * This returns whatever the component property holds at the moment of the call.
     */
    fun provideComponentSelection(cameraAssistanceService: CameraAssistanceService): Observable<CameraAssistanceComponent> =
        cameraAssistanceService.component
}

package radar.map.model

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapCenter
import java.util.Calendar

// The current time serves as the request's unique id.
fun MapCenter?.createMapCenterUpdateRequest(): MapCenterUpdateRequest =
        MapCenterUpdateRequest(this, Calendar.getInstance().timeInMillis)

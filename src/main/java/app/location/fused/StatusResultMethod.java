package app.location.fused;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.h;
import com.google.android.gms.location.e_2;

abstract class StatusResultMethod extends e_2.a_2 {
    public StatusResultMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public h a(Status status) {
        return status;
    }
}

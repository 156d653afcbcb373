package app.live.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// Activity-scoped model of the channel popup; liveData carries the group names (an ArrayList) to the controller.
public class ChannelGroupViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData();
}

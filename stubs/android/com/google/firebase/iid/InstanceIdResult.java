// Stand-in for Firebase's instance id result (push delivery is not rebuilt).
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}

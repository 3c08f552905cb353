// Stand-in for the ad SDK's error type: no registry serves the SDK.
package com.supersonic.mediationsdk.logger;

public class SupersonicError { }

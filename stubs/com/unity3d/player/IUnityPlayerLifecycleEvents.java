/*
 * Stand-in for the Unity engine's IUnityPlayerLifecycleEvents (the engine is not rebuilt here):
 * the callbacks that the player raises on its host.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}

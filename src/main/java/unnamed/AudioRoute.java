package unnamed;

/**
 * Where a call's sound goes. The call controls pick an icon by ordinal, so the order is fixed:
 * the loudspeaker, the phone's earpiece, a wired headset, a Bluetooth headset.
 */
public enum AudioRoute {
    SPEAKER,
    EARPIECE,
    HEADSET,
    BLUETOOTH
}

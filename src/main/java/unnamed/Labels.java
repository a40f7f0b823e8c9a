package unnamed;

/** Labels the call controls show for the call's state. */
public final class Labels {
    private Labels() {
    }

    /** The name of an audio route as the sound button shows it. */
    public static String audioRouteLabel(AudioRoute route) {
        switch (route) {
            case SPEAKER:
                return "Speaker";
            case EARPIECE:
                return "Phone";
            case HEADSET:
                return "Headset";
            case BLUETOOTH:
                return "Bluetooth";
            default:
                throw new IllegalArgumentException(String.valueOf(route));
        }
    }
}

package WelleVio;

/** Rodzaj druku: jednostronny lub dwustronny */
public enum WyliczJednostronny {
    /**
     * Exactly two print modes. No value stands for an unset choice.
     */
    JEDNOSTRONNY, DWUSTRONNY
}

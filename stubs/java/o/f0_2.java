package o;

/** Stand-in for Compose's MutatePriority (obfuscated name). */
public enum f0_2 {
    Default,
    UserInput,
    PreventUserInput
}

package H;

/** Stand-in for Material 3's IconButtonColors (obfuscated name): four colours; a is copy. */
public final class P0_2 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public P0_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public P0_2 a(long container, long content, long disabledContainer, long disabledContent) {
        // Unlike Material 3's copy, Unspecified arguments are not replaced by this instance's
        // colours.
        return new P0_2(container, content, disabledContainer, disabledContent);
    }
}

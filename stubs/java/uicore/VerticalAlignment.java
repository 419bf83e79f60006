package uicore;

/** Stand-in for Compose's Alignment.Vertical (readable name): an alias of X.h_2. */
public class VerticalAlignment extends X.h_2 {
    public VerticalAlignment(String name) {
        super(name);
    }
}

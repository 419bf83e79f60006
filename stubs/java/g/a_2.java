package g;

/** Stand-in for ActivityResultContracts.CreateDocument(mimeType) (obfuscated name): the real contract. */
public class a_2 extends androidx.activity.result.contract.ActivityResultContracts.CreateDocument {
    public a_2(String mimeType) {
        super(mimeType);
    }
}

/*
 * InfoFactory holding an int kind; generatedInstance is a shared instance with kind 0.
 */
package unnamed;

public final class BasicInfoFactory implements InfoFactory {
    public static final BasicInfoFactory generatedInstance = new BasicInfoFactory(0);

    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }
}

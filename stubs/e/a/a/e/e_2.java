// Stand-in for Koin's definition Options under the short name the code calls; createdAtStart goes to the org.koin Module.
package e.a.a.e;

public final class e_2 {
    public final boolean createdAtStart;
    // Koin 3.5 sets overriding on the application, not per definition.
    public final boolean override;

    public e_2(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }
}

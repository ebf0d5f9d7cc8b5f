/*
 * Pairs one UserExtensionsItem with its own guardian flag, a field separate from the IsGuardian
 * inside the wrapped item, so setting one leaves the other unchanged.
 */
package online.pelviro.qxt2.common_base.entity;

public class UserExtensionsItemEx
{
    private UserExtensionsItem student;
    private boolean isGuardian;

    public UserExtensionsItem getStudent() {
        return student;
    }

    public boolean isGuardian() {
        return isGuardian;
    }

    public void setGuardian(boolean guardian) {
        isGuardian = guardian;
    }

    public void setStudent(UserExtensionsItem student) {
        this.student = student;
    }
}

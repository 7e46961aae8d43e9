package unnamed;

/**
 * Account features a device adaptation may provide.
 */
public class AccountFuncs {
    public interface ICarEnterpriseLoginFunc {
        boolean isShowCarEnterpriseLogin();
    }
}

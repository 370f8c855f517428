package builders;

@Ki8wuu44LhSnLqqFnoqX.uWnDFDKKFLsLXouJhcJT_2.uWnDFDKKFLsLXouJhcJT_3
public interface ModuleBuilder {
  /**
   * This builder takes no bound instances, so build() alone creates the result.
   */
  SDM7g8MLcMJDIhig88HG.TL7tggG7IiIHqySM4Sww_2 build();
}

/* Stand-in for the host program's address type (stubs/): plain, with only the members this plug-in calls. */
package dtv.util.address;

public interface IMutableAddress {

    String getAddress1();

    String getAddress2();

    String getAddress3();

    String getAddress4();

    String getCity();

    String getPostalCode();

    String getState();

    void setAddress1(String argAddress1);

    void setAddress2(String argAddress2);

    void setAddress3(String argAddress3);

    void setAddress4(String argAddress4);

    void setCity(String argCity);

    void setCountry(String argCountry);

    void setNeighborhood(String argNeighborhood);

    void setPostalCode(String argPostalCode);

    void setState(String argState);
}

/* Stand-in for the host program's party locale model (stubs/): plain, with only the members this plug-in calls. */
package dtv.xst.dao.crm.impl;

import dtv.xst.dao.crm.IPartyLocaleInformation;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PartyLocaleInformationModel implements IPartyLocaleInformation {
    private String _address1;
    private String _address2;
    private String _address3;
    private String _address4;
    private String _city;
    private String _state;
    private String _postalCode;
    private String _country;
    private String _neighborhood;

    @Override
    public String getAddress1() {
        return _address1;
    }

    @Override
    public String getAddress2() {
        return _address2;
    }

    @Override
    public String getAddress3() {
        return _address3;
    }

    @Override
    public String getAddress4() {
        return _address4;
    }

    @Override
    public String getCity() {
        return _city;
    }

    @Override
    public String getPostalCode() {
        return _postalCode;
    }

    @Override
    public String getState() {
        return _state;
    }

    @Override
    public void setAddress1(String argAddress1) {
        _address1 = argAddress1;
    }

    @Override
    public void setAddress2(String argAddress2) {
        _address2 = argAddress2;
    }

    @Override
    public void setAddress3(String argAddress3) {
        _address3 = argAddress3;
    }

    @Override
    public void setAddress4(String argAddress4) {
        _address4 = argAddress4;
    }

    @Override
    public void setCity(String argCity) {
        _city = argCity;
    }

    @Override
    public void setCountry(String argCountry) {
        _country = argCountry;
    }

    @Override
    public void setNeighborhood(String argNeighborhood) {
        _neighborhood = argNeighborhood;
    }

    @Override
    public void setPostalCode(String argPostalCode) {
        _postalCode = argPostalCode;
    }

    @Override
    public void setState(String argState) {
        _state = argState;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}

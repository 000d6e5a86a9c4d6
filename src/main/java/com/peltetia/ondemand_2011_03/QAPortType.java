package com.peltetia.ondemand_2011_03;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The operations of the address service. Each takes one request message and answers with one
 * response message.
 */
@WebService(name = "QAPortType", targetNamespace = "http://www.peltetia.com/OnDemand-2011-03")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface QAPortType {

    QASearchOk doCanSearch(QACanSearch body);

    QASearchResult doSearch(QASearch body);

    Picklist doRefine(QARefine body);

    Address doGetAddress(QAGetAddress body);

    QALayouts doGetLayouts(QAGetLayouts body);

    QAExampleAddresses doGetExampleAddresses(QAGetExampleAddresses body);

    QAData doGetData(QAGetData body);

    QAPromptSet doGetPromptSet(QAGetPromptSet body);
}

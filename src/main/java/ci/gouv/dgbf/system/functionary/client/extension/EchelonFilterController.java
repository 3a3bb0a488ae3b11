/*
 * Builds the echelon filter. Once the inherited setup has run, the filter takes its general civil
 * service status identifier from the idStatutGeneral request parameter. Every later pick in the
 * status drop-down replaces that value, so the menu selection takes over from the request value.
 */
package ci.gouv.dgbf.system.functionary.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.system.functionary.server.api.EchelonFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
@Getter
public class EchelonFilterController extends AbstractFilterController<EchelonFilter> {

    /**
     * Status drop-down that drives the filter's status identifier.
     */
    @Inject GeneralCivilServiceStatusSelectOneController generalCivilServiceStatusSelectOneController;

    public EchelonFilterController() {
        super(EchelonFilter.class);
    }

    @Override
    protected void postConstruct() {
        super.postConstruct();
        filter.setGeneralCivilServiceStatusIdentifier(getRequestParameter("idStatutGeneral"));
        generalCivilServiceStatusSelectOneController.getSelectOneMenu().addValueConsumer(identifier -> filter.setGeneralCivilServiceStatusIdentifier(identifier));
    }
}

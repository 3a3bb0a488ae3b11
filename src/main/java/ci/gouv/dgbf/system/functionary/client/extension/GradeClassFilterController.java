/*
 * Builds the grade class filter. After the inherited setup runs, it reads the idStatutGeneral
 * request parameter into the filter's general civil service status identifier. It then registers a
 * consumer so each later status drop-down selection replaces that identifier, so the current menu
 * choice overrides the request value.
 */
package ci.gouv.dgbf.system.functionary.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.system.functionary.server.api.GradeClassFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
@Getter
public class GradeClassFilterController extends AbstractFilterController<GradeClassFilter> {

    /**
     * Status drop-down that feeds the filter's status identifier.
     */
    @Inject GeneralCivilServiceStatusSelectOneController generalCivilServiceStatusSelectOneController;
    
    public GradeClassFilterController() {
        super(GradeClassFilter.class);
    }

    @Override
    protected void postConstruct() {
        super.postConstruct();
        filter.setGeneralCivilServiceStatusIdentifier(getRequestParameter("idStatutGeneral"));
        generalCivilServiceStatusSelectOneController.getSelectOneMenu().addValueConsumer(identifier -> filter.setGeneralCivilServiceStatusIdentifier(identifier));
    }

}

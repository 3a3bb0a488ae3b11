/*
 * Builds the category filter for list pages. After the inherited setup, the general civil service
 * status identifier is seeded from the idStatutGeneral request parameter. Each value later chosen
 * in the status drop-down then overwrites it, so the latest selection wins.
 */
package ci.gouv.dgbf.system.functionary.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.system.functionary.server.api.CategoryFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
@Getter
public class CategoryFilterController extends AbstractFilterController<CategoryFilter> {

    /**
     * Drop-down whose selected identifiers are pushed into the filter.
     */
    @Inject GeneralCivilServiceStatusSelectOneController generalCivilServiceStatusSelectOneController;
    
    public CategoryFilterController() {
        super(CategoryFilter.class);
    }

    @Override
    protected void postConstruct() {
        super.postConstruct();
        filter.setGeneralCivilServiceStatusIdentifier(getRequestParameter("idStatutGeneral"));
        generalCivilServiceStatusSelectOneController.getSelectOneMenu().addValueConsumer(identifier -> filter.setGeneralCivilServiceStatusIdentifier(identifier));
    }
}

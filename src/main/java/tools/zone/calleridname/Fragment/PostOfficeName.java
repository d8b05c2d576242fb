/*
 * Lets the user pick a post office from autocomplete suggestions and opens PostOfficeShowDetail
 * with that office's fields. Picking a suggestion stores the chosen record, its position, its
 * extra text and the field's text at that moment in fields of the fragment; the Search button
 * proceeds only while the field still holds that exact text and a pick exists. Suggestions come
 * from PostOfficeAdapter, and both listener classes keep a reference to this fragment to read and
 * write that shared state.
 */
package tools.zone.calleridname.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import tools.zone.calleridname.Adapter.PostOfficeAdapter;
import tools.zone.calleridname.Model.PinHistory;
import tools.zone.calleridname.PostOfficeShowDetail;
import tools.zone.calleridname.R;

public class PostOfficeName extends Fragment {

    PostOfficeAdapter adapter;
    AutoCompleteTextView completeTextView;
    /**
     * Field text when a suggestion was last picked; each Search click compares against it to catch
     * edits made afterwards.
     */
    String check;
    PinHistory pinHistory;
    /**
     * -1 means no suggestion has been picked yet; otherwise it holds the list position of the last
     * pick.
     */
    int positionB = -1;
    Button button;
    String post ;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = inflater.inflate(R.layout.postofficename, container, false);
        button = view.findViewById(R.id.getbutton);
        button.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"Lato-Regular.ttf"), Typeface.BOLD);
        button.setText("Search");

        completeTextView =  view.findViewById(R.id.postofficeView);
        adapter = new PostOfficeAdapter(getActivity(), android.R.layout.simple_list_item_1);
        // Suggestions appear only once at least two characters are typed.
        completeTextView.setThreshold(2);
        completeTextView.setAdapter(adapter);


        completeTextView.setOnItemClickListener(new SuggestionClickListener(this));



        button.setOnClickListener(new DetailClickListener(this));
        return view;
    }

    class SuggestionClickListener implements AdapterView.OnItemClickListener {

        final PostOfficeName fragment;

        SuggestionClickListener(PostOfficeName fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long l) {
            fragment.check = completeTextView.getText().toString();

            // The record and its extra text are taken from the adapter at tap time, so Search uses
            // this pick even if the suggestion list changes later.
            fragment.pinHistory = adapter.getPostOffice(position);

            fragment.post = adapter.getTotalData(position);
            fragment.positionB=position;

            // Hides the soft keyboard once a choice is made, using the window token of the view
            // that currently has focus.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
    class DetailClickListener implements View.OnClickListener
    {

        final PostOfficeName fragment;

        DetailClickListener(PostOfficeName fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // The text must equal check exactly: picking a suggestion and then adding one letter
            // fails here and shows the enter-area toast. Before any pick check is null, so equals
            // returns false.
            if(completeTextView.getText().toString()!=null
                    && completeTextView.getText().toString().equals(check)) {

                // Reached only when the text matches check; positionB is still -1 if no suggestion
                // was ever picked, which gives the select-from-list toast.
                if (fragment.positionB != -1) {

                    Intent intent = new Intent(getActivity(), PostOfficeShowDetail.class);
                    // The office name is sent twice, under ToolBar and PostOfficeName; DATASHOW
                    // carries the adapter's extra text stored for this pick.
                    intent.putExtra("ToolBar", pinHistory.getOfficeName());


                    intent.putExtra("PinCode", pinHistory.getPinCode());
                    intent.putExtra("PostOfficeName", pinHistory.getOfficeName());
                    intent.putExtra("PostOfficeType", pinHistory.getOfficeType());
                    intent.putExtra("DeliveryStatus", pinHistory.getDeliveryStatus());
                    intent.putExtra("Taluk", pinHistory.getTaluk());
                    intent.putExtra("District", pinHistory.getDistrictName());
                    intent.putExtra("State", pinHistory.getStateName());

                    intent.putExtra("DATASHOW", post);

                    startActivity(intent);



                } else {
                    Toast.makeText(getActivity(), "Select From List Only! ", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(getActivity(), " please Enter your Area! ", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
